package app.ui;

/**
 * A screen on LegacyComponentFragment: the base injects it (through LegacyFragmentInjector) on its
 * first attach. The screens supply their own views.
 */
public abstract class LegacyFragmentTarget extends LegacyComponentFragment {
}
