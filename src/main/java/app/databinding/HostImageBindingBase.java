/*
 * Abstract binding base that stores one CircularImageView, handed in by a subclass constructor,
 * next to the root view and field count passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class HostImageBindingBase extends ViewDataBinding {

    public final CircularImageView imgHost;

    protected HostImageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CircularImageView imgHost) {
        super(bindingComponent, root, localFieldCount);
        this.imgHost = imgHost;
    }
}
