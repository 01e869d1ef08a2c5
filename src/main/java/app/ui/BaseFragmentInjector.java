package app.ui;

/** Cast target of HiltBaseFragment.generatedComponent(): it injects an InjectedBaseFragment (AppGraph.FragmentGraph implements it). */
public interface BaseFragmentInjector {
    void inject(InjectedBaseFragment fragment);
}
