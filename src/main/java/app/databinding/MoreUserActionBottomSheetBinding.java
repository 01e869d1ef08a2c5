/*
 * Declares the views of a user-actions bottom sheet: an overlay, a container with a notch and
 * close icon, three options, a raised-hands option with title and text, banned-spectators text and
 * eight numbered rows. The class is abstract and takes each view as a constructor argument, so a
 * subclass must map and cast them. Callers obtain an instance through inflate, which delegates to
 * DataBindingUtil for layout_more_user_action_bottom_sheet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class MoreUserActionBottomSheetBinding extends LayoutBinding {

    public final View backgroundOverlay;
    public final TextView bannedSpectatorsText;
    public final LinearLayout bottomSheetContainer;
    public final ImageView closeIcon;
    public final LinearLayout firstOption;
    public final LinearLayout raisedHandsOption;
    public final TextView raisedHandsText;
    public final TextView raisedHandsTitle;
    public final RelativeLayout relNotch;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;

    /**
     * The constructor receives both the bindings array and the individual views. The array goes to
     * LayoutBinding, while each view is stored in its field as given, with no null check.
     */
    protected MoreUserActionBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, View backgroundOverlay, TextView bannedSpectatorsText, LinearLayout bottomSheetContainer, ImageView closeIcon, LinearLayout firstOption, LinearLayout raisedHandsOption, TextView raisedHandsText, TextView raisedHandsTitle, RelativeLayout relNotch, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8, LinearLayout secondOption, LinearLayout thirdOption) {
        super(bindingComponent, root, bindings);
        this.backgroundOverlay = backgroundOverlay;
        this.bannedSpectatorsText = bannedSpectatorsText;
        this.bottomSheetContainer = bottomSheetContainer;
        this.closeIcon = closeIcon;
        this.firstOption = firstOption;
        this.raisedHandsOption = raisedHandsOption;
        this.raisedHandsText = raisedHandsText;
        this.raisedHandsTitle = raisedHandsTitle;
        this.relNotch = relNotch;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    /**
     * This overload passes no parent, so the inflated view is not attached and gets no layout
     * params from a parent.
     */
    public static MoreUserActionBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreUserActionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type on return. If the
        // binding class registered for the layout is not a subclass of this one, that cast throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_more_user_action_bottom_sheet, root, attachToRoot);
    }
}
