/*
 * Keeps final, typed references to the card, frame, image and text views of one item layout. A
 * subclass constructor fills them once with the views it found in the inflated tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AbstractCardItemBinding extends ViewDataBinding {

    public final CustomThemeCardView themeCardView;
    public final CardView cardView;
    public final CustomThemeFrameLayout frameLayout;
    public final PorterShapeImageView shapeImage;
    public final ImageView imageView;
    public final CustomThemeTextView titleText;
    public final LinearLayout linearLayout;
    public final CustomThemeTextView subtitleText;

    public static final int layoutIndex = 0;

    /**
     * The CustomThemeLinearLayout passed as mboundView2 keeps its place in the positional order
     * but is stored in no field, so callers reach only the linearLayout, titleText and
     * subtitleText that follow it.
     */
    public AbstractCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeCardView themeCardView, CardView cardView, CustomThemeFrameLayout frameLayout
            , PorterShapeImageView shapeImage, ImageView imageView, CustomThemeLinearLayout mboundView2
            , LinearLayout linearLayout, CustomThemeTextView titleText, CustomThemeTextView subtitleText
    ) {
        // The base constructor must run before any field is set; _localFieldCount tells it how
        // many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.themeCardView = themeCardView;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.shapeImage = shapeImage;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
