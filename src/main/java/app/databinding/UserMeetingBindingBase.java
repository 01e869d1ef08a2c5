/*
 * A base for user meeting bindings that holds eight views as final fields. Unlike the
 * LayoutBinding types here, it extends ViewDataBinding directly and takes a local field count
 * instead of a bindings array. It has no inflate method, so only a subclass can create it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserMeetingBindingBase extends ViewDataBinding {

    public final CircularImageView imgProfile;
    public final CustomThemeImageView ivBookmark;
    public final LinearLayout linMain;
    public final LinearLayout linUserMeetOptions;
    public final CustomThemeLinearLayout llSetMeeting;
    public final CustomThemeLinearLayout lvChat;
    public final CustomThemeTextView txtDesignation;
    public final CustomThemeTextView txtUserName;

    /**
     * The localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
     * by it; the views are stored exactly as given, with no null checks.
     */
    protected UserMeetingBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CircularImageView imgProfile, CustomThemeImageView ivBookmark, LinearLayout linMain, LinearLayout linUserMeetOptions, CustomThemeLinearLayout llSetMeeting, CustomThemeLinearLayout lvChat, CustomThemeTextView txtDesignation, CustomThemeTextView txtUserName) {
        super(bindingComponent, root, localFieldCount);
        this.imgProfile = imgProfile;
        this.ivBookmark = ivBookmark;
        this.linMain = linMain;
        this.linUserMeetOptions = linUserMeetOptions;
        this.llSetMeeting = llSetMeeting;
        this.lvChat = lvChat;
        this.txtDesignation = txtDesignation;
        this.txtUserName = txtUserName;
    }
}
