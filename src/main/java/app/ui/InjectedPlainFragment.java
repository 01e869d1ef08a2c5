package app.ui;

/**
 * A screen on HiltPlainFragment: the base injects it (through PlainFragmentInjector) on its first
 * attach. The screens supply their own views.
 */
public abstract class InjectedPlainFragment extends HiltPlainFragment {
}
