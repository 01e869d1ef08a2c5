/*
 * Exposes the avatar image, relative layout and two text views of a profile item layout as final
 * fields set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AbstractProfileItemBinding extends ViewDataBinding {

    public final CircularImageView avatarImage;
    public final RelativeLayout relativeLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public static final int layoutIndex = 0;

    /**
     * The linearLayout argument keeps its place in the positional parameter list but is not
     * stored, so only four views are reachable from this binding.
     */
    public AbstractProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircularImageView avatarImage, LinearLayout linearLayout, RelativeLayout relativeLayout
            , CustomThemeTextView titleText, CustomThemeTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
