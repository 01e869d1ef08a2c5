/*
 * Abstract ViewDataBinding base that holds nine views in public final fields, among them a
 * Material AppBarLayout. A subclass finds the views, passes them to the constructor, and supplies
 * the binding methods that ViewDataBinding leaves abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class PinnedChatBindingBase extends ViewDataBinding {

    public final LinearLayout collapsedPinChat;
    public final LinearLayout expandedPinChat;
    public final CircularImageView imgProfile;
    public final LinearLayout linMainPinned;
    /**
     * Typed as Material's AppBarLayout, not as one of the CustomTheme views used for the texts.
     */
    public final AppBarLayout rootLayout;
    public final CustomThemeTextView txtPinnedBy;
    public final CustomThemeTextView txtPinnedConversation;
    public final CustomThemeTextView txtPinnedMessage;
    public final CustomThemeTextView txtUserProfileName;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sets how many observable local
     * fields it tracks; each view argument is stored as given, null included.
     */
    protected PinnedChatBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout collapsedPinChat, LinearLayout expandedPinChat, CircularImageView imgProfile, LinearLayout linMainPinned, AppBarLayout rootLayout, CustomThemeTextView txtPinnedBy, CustomThemeTextView txtPinnedConversation, CustomThemeTextView txtPinnedMessage, CustomThemeTextView txtUserProfileName) {
        super(bindingComponent, root, localFieldCount);
        this.collapsedPinChat = collapsedPinChat;
        this.expandedPinChat = expandedPinChat;
        this.imgProfile = imgProfile;
        this.linMainPinned = linMainPinned;
        this.rootLayout = rootLayout;
        this.txtPinnedBy = txtPinnedBy;
        this.txtPinnedConversation = txtPinnedConversation;
        this.txtPinnedMessage = txtPinnedMessage;
        this.txtUserProfileName = txtUserProfileName;
    }
}
