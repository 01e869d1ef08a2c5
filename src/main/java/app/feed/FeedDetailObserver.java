/*
 * Applies two LiveData results to the feed detail screen according to kind. Kind 0 stores the
 * NavigateCallResponse on the activity and disables the comment field when the community's comment
 * setting contains NO. Any other kind replaces the activity's feedItem with the returned item and
 * rebuilds the screen through setupViews. Both branches leave the screen unchanged for responses
 * that carry an error.
 */
package app.feed;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.databinding.FeedDetailBinding;
import kotlin.text.StringsKt;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailObserver implements Observer {
    /**
     * 0 handles the NavigateCallResponse. Any other value handles a reloaded FeedsItem.
     */
    public final int kind;

    public final FeedDetailActivity activity;

    public FeedDetailObserver(FeedDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(java.lang.Object value) {
        switch (kind) {
            case 0: {
                FeedDetailActivity activity = (FeedDetailActivity) this.activity;
                CommonResponse response = (CommonResponse) value;
                int requestCode = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    // The success data must be a NavigateCallResponse. A missing success or
                    // missing data throws before anything is stored.
                    NavigateCallResponse callResponse = success == null ? null : (NavigateCallResponse) success.getData();
                    Intrinsics.checkNotNull(callResponse);
                    // Stored before the community check, so the likes sheet opened by the click
                    // listeners receives it even when no community settings are present.
                    activity.navigateResponse = callResponse;
                    if (callResponse.getCommunityFunctionality() != null) {
                        NavigateCallResponse navigateResponse = activity.navigateResponse;
                        String comment = null;
                        CommunityFunctionality communityFunctionality;

                        // The setting is read back from the stored response. The substring match
                        // is case-sensitive, so NO or NONE turns commenting off and no does not.
                        if (!(navigateResponse == null || (communityFunctionality = navigateResponse.getCommunityFunctionality()) == null)) {
                            comment = communityFunctionality.getComment();
                        }

                        // Commenting is switched off for this community
                        if (StringsKt.contains(comment, "NO", false)) {
                            EditText text = null;

                            FeedDetailBinding binding = activity.binding;
                            CustomEditTextWithCounter commentInput;

                            // Only the inner EditText of the counter view is disabled. A missing
                            // binding or input leaves the field as it was.
                            if (!(binding == null || (commentInput = binding.commentInput) == null)) {
                                text = commentInput.getEditTextView();
                            }

                            if (text != null) {
                                // Nothing in this observer enables the field again once it is
                                // disabled.
                                text.setEnabled(false);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                FeedDetailActivity activity = (FeedDetailActivity) this.activity;
                CommonResponse response = (CommonResponse) value;
                int requestCode = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    // An error, a missing success or a success without data keeps the current
                    // feedItem and views.
                    if ((success == null ? null : (FeedsItem) success.getData()) != null) {
                        Success latestSuccess = response.getSuccess();
                        activity.feedItem = latestSuccess == null ? null : (FeedsItem) latestSuccess.getData();
                        // setupViews runs after feedItem is replaced, so the screen is built from
                        // the new item.
                        activity.setupViews();
                    }
                }
                break;
            }
        }
    }
}
