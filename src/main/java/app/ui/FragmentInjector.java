package app.ui;

/**
 * Injection entry point taking a FragmentComponent.
 */
public interface FragmentInjector {
    void inject(FragmentComponent fragmentComponent);
}
