package app.ui;

/**
 * A screen on HiltSimpleFragment: the base injects it (through SimpleFragmentInjector) on its first
 * attach. The screens supply their own views.
 */
public abstract class InjectedSimpleFragment extends HiltSimpleFragment {
}
