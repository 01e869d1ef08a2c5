/*
 * Forwards changes the user makes on a RatingBar to the owning RatingDialogFragment's
 * submitRating.
 */
package app.bottomsheet;

import android.widget.RatingBar;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialogFragment ratingOwner;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialogFragment ratingDialogFragment = this.ratingOwner;
        Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
        if (fromUser) {
            // The cast drops the fraction, so 3.5 stars submits 3. Changes set from code arrive
            // with fromUser false and are ignored.
            ratingDialogFragment.submitRating((int) rating, null);
        }
    }

    public RatingChangeListener(RatingDialogFragment ratingOwner) {
        this.ratingOwner = ratingOwner;
    }
}
