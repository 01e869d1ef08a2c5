package app.bottomsheet;

/**
 * A sheet on HiltBottomSheetPanel: the base hands it to OnResultListener on its first attach. No
 * first-commit file names a member of it.
 */
public abstract class RatingResult extends HiltBottomSheetPanel {
}
