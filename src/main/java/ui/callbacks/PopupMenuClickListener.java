/*
 * Handles clicks on the entries of a popup menu shown by ExhibitorCentralActivity. Each click
 * closes the popup if it is still showing, asks the activity's navigation host to open one screen,
 * and sets the activity title from the matching string resource. The type code given to the
 * constructor picks the screen, and onClick switches on it. The popup window and the activity are
 * stored unchanged and read the same way in every branch.
 */
package ui.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.common.AppFragmentState;
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;
import com.torritra.wwcca.R;

import navigation.NavigationHost;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 open edit profile, briefcase, bookmarks, ticket invoices, session history,
     * settings and exhibitor central, in that order. Any other value, such as 7 or -1, opens
     * language and time zone.
     */
    public final int type;
    /**
     * Each branch dismisses it only when isShowing is true, so a click that arrives after it has
     * closed skips the dismiss.
     */
    public final PopupWindow popupWindow;
    /**
     * Supplies both the navigation host and updateTitle. When navigationHost is null, navigation
     * is skipped but the title still changes.
     */
    public final ExhibitorCentralActivity activity;

    /**
     * Each branch throws through checkNotNullParameter before touching any view if popupWindow or
     * activity is null.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Code 0: edit profile screen, titled from EDIT_PROFILE.
            case 0:
                final PopupWindow popupWindow = this.popupWindow;
                final ExhibitorCentralActivity activity = this.activity;
                int i = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every branch closes the popup before it navigates or retitles.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                final NavigationHost navigationHost = activity.navigationHost;
                if (navigationHost != null) {
                    // The null second argument and false third argument are the same in every
                    // branch; only the target state differs.
                    navigationHost.navigateTo(AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false);
                }
                final String string = activity.getString(R.string.EDIT_PROFILE);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.EDIT_PROFILE)");
                // Runs whether or not navigation took place.
                activity.updateTitle(string);
                break;
            // Code 1: briefcase screen, titled from MY_BRIEFCASE.
            case 1:
                final PopupWindow popupWindow2 = this.popupWindow;
                final ExhibitorCentralActivity activity2 = this.activity;
                int i2 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                final NavigationHost navigationHost2 = activity2.navigationHost;
                if (navigationHost2 != null) {
                    navigationHost2.navigateTo(AppFragmentState.BRIEFCASE_FRAGMENT, null, false);
                }
                final String string2 = activity2.getString(R.string.MY_BRIEFCASE);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.MY_BRIEFCASE)");
                activity2.updateTitle(string2);
                break;
            // Code 2: bookmarks. Unlike most branches, this one sets the title before it
            // navigates.
            case 2:
                final PopupWindow popupWindow3 = this.popupWindow;
                final ExhibitorCentralActivity activity3 = this.activity;
                int i3 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                }
                final String string3 = activity3.getString(R.string.BOOKMARK);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.BOOKMARK)");
                activity3.updateTitle(string3);
                final NavigationHost navigationHost3 = activity3.navigationHost;
                if (navigationHost3 != null) {
                    navigationHost3.navigateTo(AppFragmentState.BOOKMARKS_FRAGMENT, null, false);
                }
                break;
            // Code 3: ticket invoices, navigating first and titling second.
            case 3:
                final PopupWindow popupWindow4 = this.popupWindow;
                final ExhibitorCentralActivity activity4 = this.activity;
                int i4 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow4, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                if (popupWindow4.isShowing()) {
                    popupWindow4.dismiss();
                }
                final NavigationHost navigationHost4 = activity4.navigationHost;
                if (navigationHost4 != null) {
                    navigationHost4.navigateTo(AppFragmentState.TICKET_INVOICES_FRAGMENT, null, false);
                }
                final String string4 = activity4.getString(R.string.TICKET_INVOICES);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.TICKET_INVOICES)");
                activity4.updateTitle(string4);
                break;
            // Code 4: session history, navigating first and titling second.
            case 4:
                final PopupWindow popupWindow5 = this.popupWindow;
                final ExhibitorCentralActivity activity5 = this.activity;
                int i5 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow5, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                if (popupWindow5.isShowing()) {
                    popupWindow5.dismiss();
                }
                final NavigationHost navigationHost5 = activity5.navigationHost;
                if (navigationHost5 != null) {
                    navigationHost5.navigateTo(AppFragmentState.SESSION_HISTORY_FRAGMENT, null, false);
                }
                final String string5 = activity5.getString(R.string.SESSION_HISTORY);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.SESSION_HISTORY)");
                activity5.updateTitle(string5);
                break;
            // Code 5: settings. As with bookmarks, the title is set before navigation.
            case 5:
                final PopupWindow popupWindow6 = this.popupWindow;
                final ExhibitorCentralActivity activity6 = this.activity;
                int i6 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow6, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                if (popupWindow6.isShowing()) {
                    popupWindow6.dismiss();
                }
                final String string6 = activity6.getString(R.string.SETTINGS);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.SETTINGS)");
                activity6.updateTitle(string6);
                final NavigationHost navigationHost6 = activity6.navigationHost;
                if (navigationHost6 != null) {
                    navigationHost6.navigateTo(AppFragmentState.SETTINGS_FRAGMENT, null, false);
                }
                break;
            // Code 6: exhibitor central screen, titled from EXHIBITORS_DASHBOARD_TITLE.
            case 6:
                final PopupWindow popupWindow7 = this.popupWindow;
                final ExhibitorCentralActivity activity7 = this.activity;
                int i7 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow7, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                if (popupWindow7.isShowing()) {
                    popupWindow7.dismiss();
                }
                final NavigationHost navigationHost7 = activity7.navigationHost;
                if (navigationHost7 != null) {
                    navigationHost7.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false);
                }
                final String string7 = activity7.getString(R.string.EXHIBITORS_DASHBOARD_TITLE);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.EXHIBITORS_DASHBOARD_TITLE)");
                activity7.updateTitle(string7);
                break;
            // Catches every code outside 0 to 6 and opens language and time zone.
            default:
                final PopupWindow popupWindow8 = this.popupWindow;
                final ExhibitorCentralActivity activity8 = this.activity;
                int i8 = ExhibitorCentralActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(popupWindow8, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                if (popupWindow8.isShowing()) {
                    popupWindow8.dismiss();
                }
                final NavigationHost navigationHost8 = activity8.navigationHost;
                if (navigationHost8 != null) {
                    navigationHost8.navigateTo(AppFragmentState.LANGUAGE_TIMEZONE, null, false);
                }
                final String string8 = activity8.getString(R.string.LANGUAGE_TIMEZONE_TITLE);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.LANGUAGE_TIMEZONE_TITLE)");
                activity8.updateTitle(string8);
                break;
        }
    }

    /**
     * The type is stored as given, with no range check, so an unlisted value later falls to the
     * language branch.
     */
    public PopupMenuClickListener(PopupWindow popupWindow, ExhibitorCentralActivity activity, int type) {
        this.type = type;
        // The switch has only a default label, so every type value stores the same two references.
        switch (type) {
            default:
                this.popupWindow = popupWindow;
                this.activity = activity;
                return;
        }
    }
}
