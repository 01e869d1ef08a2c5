/*
 * Typed references to the views of layout_poll_item: text views named as buttons, an EditText with
 * a character-count label, a more-options image, LinearLayouts for actions, publishing, results,
 * options and status, and labels for status, publishing, results and vote count. The protected
 * constructor receives each view from the binding that DataBindingUtil.inflate creates and stores
 * it in a final field; the static inflate methods are the way in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutBinding;
import com.torritra.wwcca.R;

public abstract class LayoutPollItemBinding extends LayoutBinding {

    /**
     * The btn fields are declared as TextView, so callers set click listeners on plain text views,
     * and no Button-specific API is reachable through them.
     */
    public final TextView btnAddOption;
    public final TextView btnEndPoll;
    public final TextView btnSubmit;
    public final EditText edtCreatePoll;
    public final ImageView ivMore;
    public final LinearLayout layoutActions;
    public final LinearLayout layoutPublish;
    public final LinearLayout layoutResults;
    public final LinearLayout llOptions;
    public final LinearLayout llPollStatus;
    public final TextView tvCharCount;
    public final TextView tvPollStatus;
    public final TextView tvPublishPoll;
    public final TextView tvShowResults;
    public final TextView tvVoteCount;

    protected LayoutPollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView btnAddOption, TextView btnEndPoll, TextView btnSubmit, EditText edtCreatePoll, ImageView ivMore, LinearLayout layoutActions, LinearLayout layoutPublish, LinearLayout layoutResults, LinearLayout llOptions, LinearLayout llPollStatus, TextView tvCharCount, TextView tvPollStatus, TextView tvPublishPoll, TextView tvShowResults, TextView tvVoteCount) {
        super(bindingComponent, root, bindings);
        this.btnAddOption = btnAddOption;
        this.btnEndPoll = btnEndPoll;
        this.btnSubmit = btnSubmit;
        this.edtCreatePoll = edtCreatePoll;
        this.ivMore = ivMore;
        this.layoutActions = layoutActions;
        this.layoutPublish = layoutPublish;
        this.layoutResults = layoutResults;
        this.llOptions = llOptions;
        this.llPollStatus = llPollStatus;
        this.tvCharCount = tvCharCount;
        this.tvPollStatus = tvPollStatus;
        this.tvPublishPoll = tvPublishPoll;
        this.tvShowResults = tvShowResults;
        this.tvVoteCount = tvVoteCount;
    }

    public static LayoutPollItemBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutPollItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The declared return type fixes DataBindingUtil.inflate's generic type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_poll_item, root, attachToRoot);
    }
}
