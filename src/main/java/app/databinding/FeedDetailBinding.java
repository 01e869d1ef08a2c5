/*
 * Holds typed references to the views of the activity_feed_detail layout and creates that layout
 * through the inflate helpers. A concrete subclass finds the views and hands them to the protected
 * constructor, which keeps each one in a public final field; callers then read the fields instead
 * of searching the view tree. Several fields are themselves bindings of included layouts, so a
 * view inside them is reached in two steps, for example content.interestedText. Beyond these
 * fields and what the superclass keeps, the class holds no state, and once built nothing here
 * changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.wwcca.R;

public abstract class FeedDetailBinding extends LayoutBinding {

    /**
     * Plain widgets and nested bindings sit side by side in alphabetical order; the field type,
     * not the name, tells whether a member is a view or a binding whose own fields hold the inner
     * views.
     */
    public final ImageView backButton;
    public final CustomEditTextWithCounter commentInput;
    public final ImageView commentsButton;
    public final FeedDetailContentBinding content;
    public final LinearLayout contentRoot;
    public final IntroductionImageThumbLayoutBinding detailContent;
    /**
     * discussionActions, linksActions, photoActions and pollActions share one binding type, and
     * header, linksHeader, photoLayoutHeader and pollHeader share another, so each section has its
     * own field and code must pick the field of the section it changes.
     */
    public final ContestLikeCountLayoutBinding discussionActions;
    public final TextView discussionInfo;
    public final LinearLayout discussionLayout;
    public final ShimmerRecyclerView feedList;
    public final ContestPostNameTitleBinding header;
    public final LinearLayout introLayout;
    public final ContestLikeCountLayoutBinding linksActions;
    public final TextView linksDescription;
    public final ContestPostNameTitleBinding linksHeader;
    public final TextView linksInfo;
    public final LinearLayout linksLayout;
    public final TextView linksTitle;
    public final ImageView optionsButton;
    public final ContestLikeCountLayoutBinding photoActions;
    public final TextView photoInfo;
    public final LinearLayout photoLayout;
    public final ContestPostNameTitleBinding photoLayoutHeader;
    public final ImageView photoThumb;
    public final ImageView playIcon;
    public final PlayerView playerView;
    public final ContestLikeCountLayoutBinding pollActions;
    public final ContestPostNameTitleBinding pollHeader;
    public final LinearLayout pollLayout;
    public final LinearLayout pollOptionsContainer;
    public final TextView pollQuestion;
    public final TextView pollQuestionLabel;
    public final TextView pollTimer;
    public final TextView pollVotesText;
    public final RoundishImageView roundishImage;
    public final NestedScrollView scrollView;
    public final TextView userName;
    public final ImageView videoImage;
    public final ImageView videoPlayIcon;
    public final ImageView videoThumbnail;

    /**
     * Stores each argument as given, without null checks, and the fields are final so they cannot
     * be reassigned later. Arguments are matched by position only: many neighbours share a type
     * (runs of ImageView, TextView or LinearLayout), so a caller that swaps two of them still
     * compiles but wires the wrong view to a field.
     */
    protected FeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ImageView backButton, CustomEditTextWithCounter commentInput, ImageView commentsButton, FeedDetailContentBinding content, LinearLayout contentRoot, IntroductionImageThumbLayoutBinding detailContent, ContestLikeCountLayoutBinding discussionActions, TextView discussionInfo, LinearLayout discussionLayout, ShimmerRecyclerView feedList, ContestPostNameTitleBinding header, LinearLayout introLayout, ContestLikeCountLayoutBinding linksActions, TextView linksDescription, ContestPostNameTitleBinding linksHeader, TextView linksInfo, LinearLayout linksLayout, TextView linksTitle, ImageView optionsButton, ContestLikeCountLayoutBinding photoActions, TextView photoInfo, LinearLayout photoLayout, ContestPostNameTitleBinding photoLayoutHeader, ImageView photoThumb, ImageView playIcon, PlayerView playerView, ContestLikeCountLayoutBinding pollActions, ContestPostNameTitleBinding pollHeader, LinearLayout pollLayout, LinearLayout pollOptionsContainer, TextView pollQuestion, TextView pollQuestionLabel, TextView pollTimer, TextView pollVotesText, RoundishImageView roundishImage, NestedScrollView scrollView, TextView userName, ImageView videoImage, ImageView videoPlayIcon, ImageView videoThumbnail) {
        // The superclass gets the raw bindings array before any field is set, since Java requires
        // the super call first.
        super(bindingComponent, root, bindings);
        this.backButton = backButton;
        this.commentInput = commentInput;
        this.commentsButton = commentsButton;
        this.content = content;
        this.contentRoot = contentRoot;
        this.detailContent = detailContent;
        this.discussionActions = discussionActions;
        this.discussionInfo = discussionInfo;
        this.discussionLayout = discussionLayout;
        this.feedList = feedList;
        this.header = header;
        this.introLayout = introLayout;
        this.linksActions = linksActions;
        this.linksDescription = linksDescription;
        this.linksHeader = linksHeader;
        this.linksInfo = linksInfo;
        this.linksLayout = linksLayout;
        this.linksTitle = linksTitle;
        this.optionsButton = optionsButton;
        this.photoActions = photoActions;
        this.photoInfo = photoInfo;
        this.photoLayout = photoLayout;
        this.photoLayoutHeader = photoLayoutHeader;
        this.photoThumb = photoThumb;
        this.playIcon = playIcon;
        this.playerView = playerView;
        this.pollActions = pollActions;
        this.pollHeader = pollHeader;
        this.pollLayout = pollLayout;
        this.pollOptionsContainer = pollOptionsContainer;
        this.pollQuestion = pollQuestion;
        this.pollQuestionLabel = pollQuestionLabel;
        this.pollTimer = pollTimer;
        this.pollVotesText = pollVotesText;
        this.roundishImage = roundishImage;
        this.scrollView = scrollView;
        this.userName = userName;
        this.videoImage = videoImage;
        this.videoPlayIcon = videoPlayIcon;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is detached and the layout_
     * attributes on the layout's root element are not resolved against any parent; the caller must
     * place the root view in a hierarchy itself.
     */
    public static FeedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result type is inferred from the declared return, so the binding DataBindingUtil creates
     * for activity_feed_detail must be a FeedDetailBinding or the implicit cast throws
     * ClassCastException.
     */
    public static FeedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feed_detail, root, attachToRoot);
    }
}
