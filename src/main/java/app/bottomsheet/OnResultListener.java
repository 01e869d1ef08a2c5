/*
 * Single-method callback that delivers a RatingResult to its implementer.
 */
package app.bottomsheet;

public interface OnResultListener {
    void onResult(RatingResult ratingResult);
}
