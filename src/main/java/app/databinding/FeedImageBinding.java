/*
 * Typed view holder for the feed_image layout, combining three nested bindings (detailImaged,
 * footer, reactionProfile) with plain views for the images and the content text. A subclass
 * resolves the views and passes them, in the fixed order of the protected constructor, to be
 * stored in public final fields; inflate builds the layout through DataBindingUtil.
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

public abstract class FeedImageBinding extends LayoutBinding {

    /**
     * detailImaged, footer and reactionProfile are bindings of included layouts; their inner views
     * are read through them, for example footer.tvLikeCount.
     */
    public final FeedNameTitleBinding detailImaged;
    public final LinearLayout details;
    public final FeedLikeCountLayoutBinding footer;
    public final ImageView imageView;
    public final ImageView ivPlay;
    public final ImageView ivVideoPlayer;
    public final FeedCommentBinding reactionProfile;
    public final TextView tvFeedContent;

    /**
     * Three ImageView parameters follow one another, so a swapped imageView, ivPlay or
     * ivVideoPlayer compiles but binds the wrong view.
     */
    protected FeedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, FeedNameTitleBinding detailImaged, LinearLayout details, FeedLikeCountLayoutBinding footer, ImageView imageView, ImageView ivPlay, ImageView ivVideoPlayer, FeedCommentBinding reactionProfile, TextView tvFeedContent) {
        super(bindingComponent, root, bindings);
        this.detailImaged = detailImaged;
        this.details = details;
        this.footer = footer;
        this.imageView = imageView;
        this.ivPlay = ivPlay;
        this.ivVideoPlayer = ivVideoPlayer;
        this.reactionProfile = reactionProfile;
        this.tvFeedContent = tvFeedContent;
    }

    public static FeedImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_image, root, attachToRoot);
    }
}
