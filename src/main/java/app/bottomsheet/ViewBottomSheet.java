package app.bottomsheet;

/**
 * A sheet on HiltBottomSheetDialog: the base injects it (through ViewInjector) on its first attach.
 * No first-commit file names a member of it.
 */
public abstract class ViewBottomSheet extends HiltBottomSheetDialog {
}
