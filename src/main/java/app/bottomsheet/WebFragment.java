package app.bottomsheet;

/**
 * A sheet on BaseHiltBottomSheetFragment: the base injects it (through FragmentComponent) on its
 * first attach. No first-commit file names a member of it (notification.WebFragment is another
 * screen).
 */
public abstract class WebFragment extends BaseHiltBottomSheetFragment {
}
