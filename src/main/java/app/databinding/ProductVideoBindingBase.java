/*
 * Abstract ViewDataBinding base holding six views, five of them CustomTheme types, as public final
 * fields. A subclass fills these fields through its constructor call and also owns the binding
 * work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProductVideoBindingBase extends ViewDataBinding {

    public final FrameLayout frProductVideo;
    public final CustomThemeImageView ivMore;
    public final CustomThemePorterShapeImageView ivProductVideo;
    public final CustomThemeRelativeLayout llProductVideoBackground;
    public final CustomThemeTextView tvEventDescription;
    public final CustomThemeTextView tvEventName;

    /**
     * The views arrive already resolved; localFieldCount only sizes ViewDataBinding's
     * observed-field tracking and is unrelated to the number of views.
     */
    protected ProductVideoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frProductVideo, CustomThemeImageView ivMore, CustomThemePorterShapeImageView ivProductVideo, CustomThemeRelativeLayout llProductVideoBackground, CustomThemeTextView tvEventDescription, CustomThemeTextView tvEventName) {
        // Fields are set after the super call, so they read null inside ViewDataBinding's
        // constructor.
        super(bindingComponent, root, localFieldCount);
        this.frProductVideo = frProductVideo;
        this.ivMore = ivMore;
        this.ivProductVideo = ivProductVideo;
        this.llProductVideoBackground = llProductVideoBackground;
        this.tvEventDescription = tvEventDescription;
        this.tvEventName = tvEventName;
    }
}
