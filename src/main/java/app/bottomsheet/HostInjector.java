package app.bottomsheet;

/** The injector HiltBottomSheetHost asks its component for (AppGraph.FragmentGraph implements it). */
public interface HostInjector {
    void inject(HostFragment sheet);
}
