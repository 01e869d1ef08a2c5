package app.ui;

/**
 * Injection entry point taking a FragmentComponent.
 */
public interface FragmentInjector {
    void inject(FragmentComponent fragmentComponent);

    /** ComponentFragment's screen (the Happening Now tabs). */
    void inject(SessionTabsFragment sessionTabsFragment);
}
