package app.ui;

/** Cast target of HiltPlainFragment.generatedComponent(): it injects an InjectedPlainFragment (AppGraph.FragmentGraph implements it). */
public interface PlainFragmentInjector {
    void inject(InjectedPlainFragment fragment);
}
