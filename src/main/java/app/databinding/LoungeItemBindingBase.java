/*
 * Holds the views of a lounge list item in eleven final fields for subclasses to supply. Unlike
 * the LayoutBinding classes here, it extends ViewDataBinding directly and receives each view as a
 * constructor argument instead of a bindings array. A subclass must therefore locate and cast the
 * views before calling super.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * A concrete subclass must implement ViewDataBinding's abstract methods, such as executeBindings
 * and setVariable, and decide how the views are found.
 */
public abstract class LoungeItemBindingBase extends ViewDataBinding {

    public final CardView delegateCardMain;
    public final CustomThemeFrameLayout frmLogo;
    public final ImageView imgExhibitorLogo;
    public final RecyclerView loungeParticipatesRecyclerView;
    public final RelativeLayout relDetails;
    public final RelativeLayout relNoModeratorImage;
    public final RelativeLayout relPeopleInLounge;
    public final CustomThemeRelativeLayout relRounded;
    public final CustomThemeTextView txtLoungeDescription;
    public final CustomThemeTextView txtLoungeName;
    public final CustomThemeTextView txtMemberCount;

    /**
     * Every view is stored exactly as passed, with no null check, so a view the subclass could not
     * find leaves its field null.
     */
    protected LoungeItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView delegateCardMain, CustomThemeFrameLayout frmLogo, ImageView imgExhibitorLogo, RecyclerView loungeParticipatesRecyclerView, RelativeLayout relDetails, RelativeLayout relNoModeratorImage, RelativeLayout relPeopleInLounge, CustomThemeRelativeLayout relRounded, CustomThemeTextView txtLoungeDescription, CustomThemeTextView txtLoungeName, CustomThemeTextView txtMemberCount) {
        // localFieldCount is the number of observable fields ViewDataBinding will track for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.delegateCardMain = delegateCardMain;
        this.frmLogo = frmLogo;
        this.imgExhibitorLogo = imgExhibitorLogo;
        this.loungeParticipatesRecyclerView = loungeParticipatesRecyclerView;
        this.relDetails = relDetails;
        this.relNoModeratorImage = relNoModeratorImage;
        this.relPeopleInLounge = relPeopleInLounge;
        this.relRounded = relRounded;
        this.txtLoungeDescription = txtLoungeDescription;
        this.txtLoungeName = txtLoungeName;
        this.txtMemberCount = txtMemberCount;
    }
}
