/*
 * Typed view holder for the feed_link layout: a content text, a link preview made of ivLinkImage,
 * tvLinkDisplayTitle and tvLinkDisplayDescription, and three nested bindings for the profile,
 * footer and reaction areas. A subclass resolves the views, the protected constructor stores them
 * in public final fields, and the inflate methods create the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class FeedLinkBinding extends LayoutBinding {

    public final FeedLikeCountLayoutBinding footer;
    public final ImageView ivLinkImage;
    public final LinearLayout linkContainer;
    public final FeedNameTitleBinding profile;
    public final FeedCommentBinding reactionProfile;
    public final TextView tvFeedContent;
    public final TextView tvLinkDisplayDescription;
    public final TextView tvLinkDisplayTitle;

    /**
     * Parameters follow field order and are matched by position; the three TextView arguments at
     * the end sit next to each other, so swapping them compiles but shows the title and
     * description in the wrong views.
     */
    protected FeedLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, FeedLikeCountLayoutBinding footer, ImageView ivLinkImage, LinearLayout linkContainer, FeedNameTitleBinding profile, FeedCommentBinding reactionProfile, TextView tvFeedContent, TextView tvLinkDisplayDescription, TextView tvLinkDisplayTitle) {
        super(bindingComponent, root, bindings);
        this.footer = footer;
        this.ivLinkImage = ivLinkImage;
        this.linkContainer = linkContainer;
        this.profile = profile;
        this.reactionProfile = reactionProfile;
        this.tvFeedContent = tvFeedContent;
        this.tvLinkDisplayDescription = tvLinkDisplayDescription;
        this.tvLinkDisplayTitle = tvLinkDisplayTitle;
    }

    public static FeedLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_link, root, attachToRoot);
    }
}
