/*
 * Serves every item of the profile-sections popup menu, and kind picks what a click does. Each
 * case dismisses the popup if it is showing, then switches the activity's content. Kinds 0 to 5
 * call the matching open method for profile, settings, meetings, time zone, notifications or
 * privacy. Kind 6 shows the exhibitor fragment directly. Any other value opens bookmarks.
 */
package profile;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.common.AppFragmentState;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import com.torritra.wwcca.R;

public final class PopupItemClickListener implements View.OnClickListener {
    // Which popup item this listener handles
    public final int kind;
    /**
     * The activity whose section-opening methods and view binding each click works on.
     */
    public final ProfileSectionsActivity activity;
    public final PopupWindow popupWindow;

    /**
     * The arguments come in the order popup, activity, kind, which differs from the field order;
     * the caller assigns a distinct kind to each menu item.
     */
    public PopupItemClickListener(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, int i) {
        this.kind = i;
        this.popupWindow = popupWindow;
        this.activity = profileSectionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kinds 0 to 6 have their own case; 7 or any other value falls through to default and
        // opens bookmarks.
        switch (this.kind) {
            case 0:
                PopupWindow popupWindow = this.popupWindow;
                ProfileSectionsActivity activity = this.activity;
                int i = ProfileSectionsActivity.CLASS_INIT;
                // Dismissing only when showing avoids acting on an already closed popup, and it
                // happens before the section changes.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                activity.openProfileSection();
                break;
            case 1:
                PopupWindow popupWindow2 = this.popupWindow;
                ProfileSectionsActivity activity2 = this.activity;
                int i2 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                activity2.openSettingsSection();
                break;
            case 2:
                PopupWindow popupWindow3 = this.popupWindow;
                ProfileSectionsActivity activity3 = this.activity;
                int i3 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                }
                // Same dismiss-then-open order as the other items; only the target section
                // differs.
                activity3.openMeetingsSection();
                break;
            case 3:
                PopupWindow popupWindow4 = this.popupWindow;
                ProfileSectionsActivity activity4 = this.activity;
                int i4 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow4.isShowing()) {
                    popupWindow4.dismiss();
                }
                // Opens the time-zone section after the popup has closed.
                activity4.openTimeZoneSection();
                break;
            case 4:
                PopupWindow popupWindow5 = this.popupWindow;
                ProfileSectionsActivity activity5 = this.activity;
                int i5 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow5.isShowing()) {
                    popupWindow5.dismiss();
                }
                activity5.openNotificationsSection();
                break;
            case 5:
                PopupWindow popupWindow6 = this.popupWindow;
                ProfileSectionsActivity activity6 = this.activity;
                int i6 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow6.isShowing()) {
                    popupWindow6.dismiss();
                }
                // Opens the privacy section after the popup has closed.
                activity6.openPrivacySection();
                break;
            case 6:
                PopupWindow popupWindow7 = this.popupWindow;
                ProfileSectionsActivity activity7 = this.activity;
                int i7 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow7.isShowing()) {
                    popupWindow7.dismiss();
                }
                // Shows the exhibitor dashboard in place of the section header
                activity7.getBinding().headerLayout.setVisibility(View.GONE);
                activity7.getBinding().headerDivider.setVisibility(View.GONE);
                // This case has no open method on the activity, so the header changes and fragment
                // switch are done here through the navigator, passing null and false.
                activity7.navigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL, null, false);
                // The title is set from a string resource after the fragment is shown, replacing
                // the previous section's title.
                String string = activity7.getString(R.string.EXHIBITORS_DASHBOARD_TITLE);
                activity7.getBinding().titleText.setText(string);
                break;
            default:
                PopupWindow popupWindow8 = this.popupWindow;
                ProfileSectionsActivity activity8 = this.activity;
                int i8 = ProfileSectionsActivity.CLASS_INIT;
                if (popupWindow8.isShowing()) {
                    popupWindow8.dismiss();
                }
                // Reached for every kind not matched above, including kind 7.
                activity8.openBookmarksSection();
                break;
        }
    }
}
