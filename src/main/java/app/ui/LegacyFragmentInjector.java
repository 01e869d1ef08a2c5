package app.ui;

/** Cast target of LegacyComponentFragment.generatedComponent(): it injects a LegacyFragmentTarget (AppGraph.FragmentGraph implements it). */
public interface LegacyFragmentInjector {
    void inject(LegacyFragmentTarget fragment);
}
