/*
 * Binds the feed detail screen, handing its views and nested layout bindings to FeedDetailBinding
 * instead of keeping them as fields here. A static table lists ten included layouts and thirty
 * plain views by slot. The public constructor has mapBindings fill a 41-slot array in one pass.
 * The private one casts every slot from 1 to 40, in order, into the superclass constructor's
 * arguments. Slot positions therefore tie three places together: the include arrays, viewsWithIds
 * and the argument list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.wwcca.R;

public class ActivityFeedDetailBinding extends FeedDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 41 slots: slot 0 for the root, 10 includes and 30 mapped ids (1 + 10 + 30 =
        // 41), with no slot shared between an include and an id.
        includes = new ViewDataBinding.IncludedLayouts(41);
        // The three arrays are read by position, so the first include name, slot 4 and
        // R.layout.contest_post_text belong together, and so on through slot 28. The like-count
        // layout appears four times, at slots 7, 13, 20 and 27. The name-title layout also appears
        // four times, at 11, 15, 23 and 28. Each occurrence gets its own binding object in its own
        // slot.
        includes.setIncludes(0, new String[] {"contest_post_text", "introduction_image_thumb_layout", "contest_like_count_layout", "contest_post_name_title", "contest_like_count_layout", "contest_post_name_title", "contest_like_count_layout", "contest_post_name_title", "contest_like_count_layout", "contest_post_name_title"},
                new int[] {4, 6, 7, 11, 13, 15, 20, 23, 27, 28},
                new int[] {R.layout.contest_post_text, R.layout.introduction_image_thumb_layout, R.layout.contest_like_count_layout, R.layout.contest_post_name_title, R.layout.contest_like_count_layout, R.layout.contest_post_name_title, R.layout.contest_like_count_layout, R.layout.contest_post_name_title, R.layout.contest_like_count_layout, R.layout.contest_post_name_title});
        // Ids fill the slots the includes leave free, so the numbers skip 4, 6, 7, 11, 13, 15, 20,
        // 23, 27 and 28.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.commentInput, 2);
        viewsWithIds.put(R.id.commentsButton, 3);
        viewsWithIds.put(R.id.contentRoot, 5);
        viewsWithIds.put(R.id.discussionInfo, 8);
        viewsWithIds.put(R.id.discussionLayout, 9);
        viewsWithIds.put(R.id.feedList, 10);
        viewsWithIds.put(R.id.introLayout, 12);
        viewsWithIds.put(R.id.linksDescription, 14);
        viewsWithIds.put(R.id.linksInfo, 16);
        viewsWithIds.put(R.id.linksLayout, 17);
        viewsWithIds.put(R.id.linksTitle, 18);
        viewsWithIds.put(R.id.optionsButton, 19);
        viewsWithIds.put(R.id.photoInfo, 21);
        viewsWithIds.put(R.id.photoLayout, 22);
        viewsWithIds.put(R.id.photoThumb, 24);
        viewsWithIds.put(R.id.playIcon, 25);
        viewsWithIds.put(R.id.playerView, 26);
        viewsWithIds.put(R.id.pollLayout, 29);
        viewsWithIds.put(R.id.pollOptionsContainer, 30);
        viewsWithIds.put(R.id.pollQuestion, 31);
        viewsWithIds.put(R.id.pollQuestionLabel, 32);
        viewsWithIds.put(R.id.pollTimer, 33);
        viewsWithIds.put(R.id.pollVotesText, 34);
        viewsWithIds.put(R.id.roundishImage, 35);
        viewsWithIds.put(R.id.scrollView, 36);
        viewsWithIds.put(R.id.userName, 37);
        viewsWithIds.put(R.id.videoImage, 38);
        viewsWithIds.put(R.id.videoPlayIcon, 39);
        viewsWithIds.put(R.id.videoThumbnail, 40);
    }

    public ActivityFeedDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }

    private ActivityFeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order from 1 to 40, and the superclass constructor's parameter
        // order must match this list. Slots holding includes are cast to binding classes and the
        // rest to view types. A wrong type throws ClassCastException during construction.
        super(bindingComponent, root, bindings,
                (ImageView) bindings[1],
                (CustomEditTextWithCounter) bindings[2],
                (ImageView) bindings[3],
                (FeedDetailContentBinding) bindings[4],
                (LinearLayout) bindings[5],
                (IntroductionImageThumbLayoutBinding) bindings[6],
                (ContestLikeCountLayoutBinding) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[9],
                (ShimmerRecyclerView) bindings[10],
                (ContestPostNameTitleBinding) bindings[11],
                (LinearLayout) bindings[12],
                (ContestLikeCountLayoutBinding) bindings[13],
                (TextView) bindings[14],
                (ContestPostNameTitleBinding) bindings[15],
                (TextView) bindings[16],
                (LinearLayout) bindings[17],
                (TextView) bindings[18],
                (ImageView) bindings[19],
                (ContestLikeCountLayoutBinding) bindings[20],
                (TextView) bindings[21],
                (LinearLayout) bindings[22],
                (ContestPostNameTitleBinding) bindings[23],
                (ImageView) bindings[24],
                (ImageView) bindings[25],
                (PlayerView) bindings[26],
                (ContestLikeCountLayoutBinding) bindings[27],
                (ContestPostNameTitleBinding) bindings[28],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (RoundishImageView) bindings[35],
                (NestedScrollView) bindings[36],
                (TextView) bindings[37],
                (ImageView) bindings[38],
                (ImageView) bindings[39],
                (ImageView) bindings[40]);
    }
}
