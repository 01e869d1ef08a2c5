/*
 * Exposes a RelativeLayout and a background View as final fields set once; the constructor takes
 * the layout first and the background view second, the opposite of the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeBinding extends ViewDataBinding {

    public final View backgroundView;
    public final RelativeLayout relativeLayout;

    public AbstractRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout relativeLayout, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.backgroundView = backgroundView;
    }

}
