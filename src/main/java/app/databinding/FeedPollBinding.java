/*
 * Declares the typed views of the feed_poll layout and the factory that inflates it. A subclass
 * passes each view, already cast, to the protected constructor, which stores them after the
 * superclass has taken the root and the raw array. Three fields hold bindings of included layouts
 * rather than views, so their views are reached one level deeper, such as poll.tvName.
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

public abstract class FeedPollBinding extends LayoutBinding {

    public final TextView benchProgressBar;
    public final FeedLikeCountLayoutBinding footer;
    public final LinearLayout memberLayoutContainer;
    public final FeedNameTitleBinding poll;
    public final TextView pollEndsIn;
    public final LinearLayout pollOptionContainer;
    public final FeedCommentBinding reactionProfile;
    public final TextView textPollRemainingTime;
    public final TextView tvCountOfVotes;

    protected FeedPollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView benchProgressBar, FeedLikeCountLayoutBinding footer, LinearLayout memberLayoutContainer, FeedNameTitleBinding poll, TextView pollEndsIn, LinearLayout pollOptionContainer, FeedCommentBinding reactionProfile, TextView textPollRemainingTime, TextView tvCountOfVotes) {
        super(bindingComponent, root, bindings);
        this.benchProgressBar = benchProgressBar;
        this.footer = footer;
        this.memberLayoutContainer = memberLayoutContainer;
        this.poll = poll;
        this.pollEndsIn = pollEndsIn;
        this.pollOptionContainer = pollOptionContainer;
        this.reactionProfile = reactionProfile;
        this.textPollRemainingTime = textPollRemainingTime;
        this.tvCountOfVotes = tvCountOfVotes;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    public static FeedPollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil picks the binding class for feed_poll, and the generic return casts it to
     * this type.
     */
    public static FeedPollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_poll, root, attachToRoot);
    }
}
