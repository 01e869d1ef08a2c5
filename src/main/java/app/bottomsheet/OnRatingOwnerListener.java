/*
 * Single-method callback that passes a RatingDialogFragment to its implementer.
 */
package app.bottomsheet;

public interface OnRatingOwnerListener {
    void onRatingOwnerReady(RatingDialogFragment ratingDialogFragment);
}
