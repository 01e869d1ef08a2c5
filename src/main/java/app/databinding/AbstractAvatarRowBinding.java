/*
 * Holds typed references to the views of one layout on top of the data binding base class, so
 * subclasses and callers reach each view through a final field instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AbstractAvatarRowBinding extends ViewDataBinding {

    public final CustomThemeImageView firstImage;
    public final CustomThemeImageView secondImage;
    public final CustomThemeImageView thirdImage;
    public final CircularImageView avatarImage;
    public final LinearLayout row;
    public final CustomThemeTextView primaryText;
    public final CustomThemeTextView secondaryText;

    public static final int layoutIndex = 0;

    /**
     * Arguments are matched by position and assigned by name. The LinearLayout row is taken before
     * avatarImage here, even though the fields declare them the other way round.
     */
    public AbstractAvatarRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeImageView firstImage, CustomThemeImageView secondImage, CustomThemeImageView thirdImage
            , LinearLayout row, CircularImageView avatarImage, CustomThemeTextView primaryText
            , CustomThemeTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.avatarImage = avatarImage;
        this.row = row;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
