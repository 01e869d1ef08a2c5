/*
 * Handles taps on the feed detail screen according to kind. Kind 0 triggers the activity's back
 * handling. Kind 1 and every other value open the likes bottom sheet for the current feed item.
 * The likes path reads the feedItem and navigateResponse that the activity holds at the moment of
 * the tap.
 */
package app.feed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet.LikesBottomSheetFragment;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedNavClickListener implements View.OnClickListener {
    /**
     * 0 goes back. 1 and any other value run identical likes steps.
     */
    public final int kind;

    public final FeedDetailActivity activity;

    public FeedNavClickListener(FeedDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String itemId = null;
        switch (kind) {
            case 0:
                ComponentActivity activity = this.activity;
                int requestCode = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Delegates to onBackPressed, so the activity's own back handling decides what
                // closes.
                activity.onBackPressed();
                break;
            case 1:
                FeedDetailActivity activity2 = this.activity;
                int requestCode2 = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                FeedsItem feedsItem = activity2.feedItem;
                Integer likeCount;

                if (feedsItem == null) {
                    likeCount = null;
                } else {
                    likeCount = feedsItem.getLikeCount();
                }

                // Throws when there is no feed item or no like count. With zero likes the tap does
                // nothing.
                Intrinsics.checkNotNull(likeCount);

                if (likeCount.intValue() > 0) {
                    LikesBottomSheetFragment.Companion companion = LikesBottomSheetFragment.Companion;
                    FeedsItem item = activity2.feedItem;

                    if (item != null) {
                        itemId = item.getId();
                    }

                    Intrinsics.checkNotNull(itemId);
                    // The sheet is keyed by the item id, receives false and the activity's
                    // navigateResponse, and is shown under LikesBottomSheetFragment.TAG.
                    DialogFragment newInstance = LikesBottomSheetFragment.newInstance(itemId, false, activity2.navigateResponse);
                    FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    LikesBottomSheetFragment.Companion companion2 = LikesBottomSheetFragment.Companion;
                    newInstance.show(supportFragmentManager, LikesBottomSheetFragment.TAG);
                }

                break;
            default:
                FeedDetailActivity activity3 = this.activity;
                int requestCode3 = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                FeedsItem feedsItem1 = activity3.feedItem;
                Integer likeCount2;

                if (feedsItem1 == null) {
                    likeCount2 = null;
                } else {
                    likeCount2 = feedsItem1.getLikeCount();
                }

                // Same check as kind 1: a count of 2 opens the sheet, a count of 0 opens nothing,
                // and a missing count throws.
                Intrinsics.checkNotNull(likeCount2);

                if (likeCount2.intValue() > 0) {
                    LikesBottomSheetFragment.Companion companion3 = LikesBottomSheetFragment.Companion;
                    FeedsItem feedsItem2 = activity3.feedItem;

                    if (feedsItem2 != null) {
                        itemId = feedsItem2.getId();
                    }

                    Intrinsics.checkNotNull(itemId);
                    // Built exactly like the kind 1 sheet, from the item id and the stored
                    // navigateResponse.
                    DialogFragment newInstance2 = LikesBottomSheetFragment.newInstance(itemId, false, activity3.navigateResponse);
                    FragmentManager supportFragmentManager2 = activity3.getSupportFragmentManager();
                    LikesBottomSheetFragment.Companion companion4 = LikesBottomSheetFragment.Companion;
                    newInstance2.show(supportFragmentManager2, LikesBottomSheetFragment.TAG);
                }

                break;
        }

    }
}
