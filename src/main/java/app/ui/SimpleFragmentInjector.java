package app.ui;

/** Cast target of HiltSimpleFragment.generatedComponent(): it injects an InjectedSimpleFragment (AppGraph.FragmentGraph implements it). */
public interface SimpleFragmentInjector {
    void inject(InjectedSimpleFragment fragment);
}
