/*
 * Abstract binding for the room info layout: a subclass maps the layout's views and hands them to
 * the protected constructor, which keeps them in public final fields. The static inflate methods
 * go through DataBindingUtil, which builds whatever binding class is registered for that layout
 * and returns it as an ActionBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** lounge_room_info: a room's info page (RoomInfoFragment) and its action button. */
public abstract class ActionBinding extends LayoutBinding {

    public final TextView actionButton;
    public final TextView roomName;
    public final TextView roomDescription;
    public final TextView roomTimeTv;
    public final ImageView posterImage;
    /** The exhibitor logo's container (a tap opens the room's partner); it holds [companyLogo]. */
    public final View companyLogoMain;
    public final ImageView companyLogo;
    /** The moderators' part: their list [moderatorRv]. */
    public final View moderatorLayout;
    public final RecyclerView moderatorRv;

    /**
     * The order of the view arguments is fixed; views of the same type passed in another order
     * would land in the wrong fields without any compile error.
     */
    protected ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView actionButton,
                            TextView roomName, TextView roomDescription, TextView roomTimeTv, ImageView posterImage,
                            View companyLogoMain, ImageView companyLogo, View moderatorLayout, RecyclerView moderatorRv) {
        super(bindingComponent, root, bindings);
        this.actionButton = actionButton;
        this.roomName = roomName;
        this.roomDescription = roomDescription;
        this.roomTimeTv = roomTimeTv;
        this.posterImage = posterImage;
        this.companyLogoMain = companyLogoMain;
        this.companyLogo = companyLogo;
        this.moderatorLayout = moderatorLayout;
        this.moderatorRv = moderatorRv;
    }

    public static ActionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams; the
        // caller sets them when adding the view.
        return inflate(inflater, null, false);
    }

    public static ActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lounge_room_info, root, attachToRoot);
    }
}
