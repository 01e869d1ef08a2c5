/*
 * Gives typed access to the single named view, interestedText, of the contest_post_text layout;
 * the one-argument inflate forwards null and false to the three-argument one, which builds the
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class FeedDetailContentBinding extends LayoutBinding {

    public final AppCompatTextView interestedText;

    protected FeedDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, AppCompatTextView interestedText) {
        super(bindingComponent, root, bindings);
        this.interestedText = interestedText;
    }

    public static FeedDetailContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedDetailContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout used is contest_post_text, not a feed_ layout, and its binding must be of
        // this type for the inferred cast to hold.
        return DataBindingUtil.inflate(inflater, R.layout.contest_post_text, root, attachToRoot);
    }
}
