package app.bottomsheet;

/** The injector BaseHiltBottomSheetFragment asks its component for (AppGraph.FragmentGraph implements it). */
public interface FragmentComponent {
    void injectFragmentComponent(WebFragment sheet);
}
