package app.ui;

/** Cast target of RoomComponentFragment.generatedComponent(): it injects an EventFragment (AppGraph.FragmentGraph implements it). */
public interface EventFragmentInjector {
    void inject(EventFragment fragment);
}
