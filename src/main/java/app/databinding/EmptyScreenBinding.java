/*
 * Holds an empty-state layout's image, title and description views and exposes each under extra
 * field names that point to the same objects. A subclass supplies the three views; the constructor
 * stores each one in several fields, and the inflate methods build the binding for
 * layout_empty_screen through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class EmptyScreenBinding extends LayoutBinding {

    public final ImageView ivEmpty;
    public final TextView tvDescription;
    public final TextView tvTitle;
    /** The same views under the names the My Schedule meetings tab uses. */
    public final ImageView imgEmpty;
    public final TextView txtMessage;
    public final TextView txtDescription;
    /** The same views under the names the agenda's and the user search's empty states use. */
    public final TextView tvEmptyTitle;
    public final TextView tvEmptyDescription;

    protected EmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ImageView ivEmpty, TextView tvDescription, TextView tvTitle) {
        super(bindingComponent, root, bindings);
        this.ivEmpty = ivEmpty;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.imgEmpty = ivEmpty;
        // txtMessage and tvEmptyTitle are both the title view, so text set through either replaces
        // the title rather than filling a separate line.
        this.txtMessage = tvTitle;
        this.txtDescription = tvDescription;
        this.tvEmptyTitle = tvTitle;
        this.tvEmptyDescription = tvDescription;
    }

    public static EmptyScreenBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is not attached and its XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static EmptyScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_empty_screen, root, attachToRoot);
    }
}
