/*
 * Handles two taps on the feed detail screen, chosen by kind. Kind 0 opens the likes bottom sheet
 * for the current feed item, and any other value opens the post dialog for it. Both read
 * activity.feedItem when the tap happens, so they use whatever item FeedDetailObserver last
 * stored.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet.LikesBottomSheetFragment;
import app.bottomsheet.PostDialogFragment;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailClickListener implements View.OnClickListener {
    /**
     * 0 shows the likes sheet. Every other value shows the post dialog.
     */
    public final int kind;

    public final FeedDetailActivity activity;

    public FeedDetailClickListener(FeedDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String itemId = null;
        switch (kind) {
            case 0: {
                FeedDetailActivity activity = this.activity;

                int requestCode = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FeedsItem feedsItem = activity.feedItem;
                Integer likeCount;

                if (feedsItem == null) {
                    likeCount = null;
                } else {
                    likeCount = feedsItem.getLikeCount();
                }

                // A null feedItem or a null like count throws here. A count of 0 opens nothing,
                // while a count of 3 opens the sheet.
                Intrinsics.checkNotNull(likeCount);
                if (likeCount.intValue() > 0) {
                    LikesBottomSheetFragment.Companion companion = LikesBottomSheetFragment.Companion;
                    FeedsItem item = activity.feedItem;

                    if (item != null) {
                        itemId = item.getId();
                    }

                    Intrinsics.checkNotNull(itemId);
                    // The sheet gets the item id, false, and the navigateResponse that
                    // FeedDetailObserver stores on the activity.
                    DialogFragment newInstance = LikesBottomSheetFragment.newInstance(itemId, false, activity.navigateResponse);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    LikesBottomSheetFragment.Companion companion2 = LikesBottomSheetFragment.Companion;
                    newInstance.show(supportFragmentManager, LikesBottomSheetFragment.TAG);
                }

                break;
            }
            default: {
                FeedDetailActivity activity = this.activity;
                int requestCode2 = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PostDialogFragment.Companion companion3 = PostDialogFragment.Companion;
                FeedsItem feedsItem1 = activity.feedItem;
                String postId = feedsItem1 == null ? null : feedsItem1.getId();
                // Whether commenting is allowed is asked of the activity at tap time and passed to
                // the dialog.
                boolean canComment = activity.isAllowedComment();
                FeedsItem item = activity.feedItem;
                int position = 0;
                Integer itemPosition;

                // Falls back to position 0 when there is no feed item or it has no position. An
                // item at position 4 passes 4.
                if (!(item == null || (itemPosition = item.getPosition()) == null)) {
                    position = itemPosition;
                }

                // The activity itself is the last argument, after false, an empty string, the post
                // id, the comment flag and the position.
                DialogFragment newInstance2 = PostDialogFragment.newInstance(false, "", postId, canComment, position, activity);
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                PostDialogFragment.Companion companion4 = PostDialogFragment.Companion;
                newInstance2.show(supportFragmentManager2, PostDialogFragment.TAG);
                break;
            }
        }

    }
}
