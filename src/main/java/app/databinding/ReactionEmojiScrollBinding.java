/*
 * Abstract binding with no view fields of its own for layout_reaction_emoji_scrollview. The
 * inflate methods build it through DataBindingUtil, which returns whichever subclass is registered
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class ReactionEmojiScrollBinding extends LayoutBinding {

    protected ReactionEmojiScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }

    /**
     * Leaves the view detached; the caller attaches getRoot().
     */
    public static ReactionEmojiScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast to this abstract type fails if the layout maps to another binding class.
     */
    public static ReactionEmojiScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_reaction_emoji_scrollview, root, attachToRoot);
    }
}
