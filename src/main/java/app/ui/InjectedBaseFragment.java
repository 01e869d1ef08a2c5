package app.ui;

/**
 * A screen on HiltBaseFragment: the base injects it (through BaseFragmentInjector) on its first
 * attach. The screens supply their own views.
 */
public abstract class InjectedBaseFragment extends HiltBaseFragment {
}
