/*
 * Declares the typed views of the feed_text layout: a content text, a details container and three
 * bindings of included layouts. A subclass sets them once through the protected constructor. The
 * static inflate methods create the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class FeedTextBinding extends LayoutBinding {

    public final LinearLayout details;
    public final FeedLikeCountLayoutBinding footer;
    public final FeedNameTitleBinding profile;
    public final FeedCommentBinding reactionProfile;
    public final TextView tvFeedContent;

    protected FeedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, LinearLayout details, FeedLikeCountLayoutBinding footer, FeedNameTitleBinding profile, FeedCommentBinding reactionProfile, TextView tvFeedContent) {
        super(bindingComponent, root, bindings);
        this.details = details;
        this.footer = footer;
        this.profile = profile;
        this.reactionProfile = reactionProfile;
        this.tvFeedContent = tvFeedContent;
    }

    /**
     * Passes a null parent and false, so the returned root view is not attached anywhere.
     */
    public static FeedTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_text, root, attachToRoot);
    }
}
