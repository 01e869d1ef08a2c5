/*
 * Holds the single view-more TextView of a virtual booth layout and inflates
 * R.layout.fragment_virtual_booth_view_more through DataBindingUtil into its generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class VirtualBoothViewMoreBinding extends LayoutBinding {

    public final TextView viewMoreButton;

    protected VirtualBoothViewMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView viewMoreButton) {
        super(bindingComponent, root, bindings);
        this.viewMoreButton = viewMoreButton;
    }

    public static VirtualBoothViewMoreBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static VirtualBoothViewMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to VirtualBoothViewMoreBinding; a mismatched generated class throws
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_more, root, attachToRoot);
    }
}
