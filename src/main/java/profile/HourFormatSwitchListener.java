/*
 * Holds one checked-change handler for four owners, and the constructor used sets kind. Kinds 0
 * and 3 save the 24-hour flag under a per-user key and post CHANGE_IN_HR_FORMAT on EventBus. They
 * then build WebSettings from the stored language code, language id and time-zone name and send
 * it, kind 0 through the activity's view model and kind 3 through the fragment's API service. Kind
 * 1 resets EventFragment paging and reloads using its filter switch. Kind 2 shows a shimmer,
 * resets ActivityComponent paging, refreshes the adapter and reloads.
 */
package profile;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;

import config.AppSettings;
import app.models.EventMessage;
import app.ui.ActivityComponent;
import app.ui.EventFragment;
import org.greenrobot.eventbus.EventBus;
import settings.TimeSettingsFragment;
import app.datetime.AppPrefs;

public final class HourFormatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which kind of owner is stored in target
    public final int kind;
    /**
     * onCheckedChanged casts target to the type that matches kind, so both must come from the same
     * constructor; the fields are final and cannot drift apart.
     */
    public final Object target;

    /**
     * Each of the four constructors pairs one owner type with a fixed kind from 0 to 3.
     */
    public HourFormatSwitchListener(ProfileSectionsActivity profileSectionsActivity) {
        this.kind = 0;
        this.target = profileSectionsActivity;
    }

    public HourFormatSwitchListener(EventFragment eventFragment) {
        this.kind = 1;
        this.target = eventFragment;
    }

    public HourFormatSwitchListener(ActivityComponent activityComponent) {
        this.kind = 2;
        this.target = activityComponent;
    }

    public HourFormatSwitchListener(TimeSettingsFragment timeSettingsFragment) {
        this.kind = 3;
        this.target = timeSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kind 3 is handled by the default branch, so any value outside 0 to 2 is treated as a
        // TimeSettingsFragment.
        switch (this.kind) {
            case 0:
                ProfileSectionsActivity profileSectionsActivity = (ProfileSectionsActivity) this.target;
                int i = ProfileSectionsActivity.CLASS_INIT;
                Context applicationContext = profileSectionsActivity.getApplicationContext();
                AppPrefs appPrefs = AppPrefs.getInstance(applicationContext);
                // When AppPrefs is null the flag is not saved, but the event is still posted and
                // the request still sent.
                if (appPrefs != null) {
                    // The key ends with the user id, so each user keeps a separate setting; z is
                    // the new checked state.
                    appPrefs.putBoolean("IS_24_HOUR_FORMAT_" + AppSettings.instance.getUserId(), z);
                }
                EventBus.getDefault().post(new EventMessage("CHANGE_IN_HR_FORMAT", z));
                Context applicationContext2 = profileSectionsActivity.getApplicationContext();
                AppPrefs appPrefs2 = AppPrefs.getInstance(applicationContext2);
                // Concatenating Integer.valueOf(userId) gives the same text as the plain int. A
                // null prefs object leaves this string null, and it is passed into WebSettings as
                // null.
                String string = appPrefs2 == null ? null : appPrefs2.getString("APP_LANGUAGE_SHORT_CODE_" + Integer.valueOf(AppSettings.instance.getUserId()), "");
                Context applicationContext3 = profileSectionsActivity.getApplicationContext();
                AppPrefs appPrefs3 = AppPrefs.getInstance(applicationContext3);
                // Defaults to "0" so a missing value still parses as a valid language id.
                String string2 = appPrefs3 == null ? null : appPrefs3.getString("AppLanguageId_" + AppSettings.instance.getUserId(), "0");
                Context applicationContext4 = profileSectionsActivity.getApplicationContext();
                AppPrefs appPrefs4 = AppPrefs.getInstance(applicationContext4);
                String string3 = appPrefs4 == null ? null : appPrefs4.getString("TimeZoneName_" + Integer.valueOf(AppSettings.instance.getUserId()), "");
                // The id is parsed only when it is non-empty and all digits, otherwise it becomes
                // 0: "7" becomes 7, while null, "" or "en" become 0. A digit string beyond int
                // range makes parseInt throw NumberFormatException. The hour field is "24" when
                // checked and "12" otherwise.
                WebSettings webSettings = new WebSettings(null, null, null, z ? "24" : "12", Integer.valueOf((TextUtils.isEmpty(string2) || !TextUtils.isDigitsOnly(string2)) ? 0 : Integer.parseInt(string2)), string3, string);
                // Kind 0 sends the request through the activity's view model rather than straight
                // to a service.
                profileSectionsActivity.getViewModel().fetchWebSettings(new Request<>(new Payload(webSettings)));
                break;
            case 1:
                EventFragment eventFragment = (EventFragment) this.target;
                String str = EventFragment.TAG;
                // The cast requires the fragment to be hosted by MainActivity, otherwise it throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) eventFragment.requireActivity();
                Context contextRequireContext = eventFragment.requireContext();
                // The progress dialog opens before the reload and is not dismissed in this
                // listener.
                mainActivity.showProgressDialog(contextRequireContext);
                // Reads the switch state from the binding, not from z. Both branches clear items
                // and reset the page to 1, the offset to 0 and both flags, so loadItems starts
                // from the first page. They differ only in isFilterChecked.
                if (eventFragment.getBinding().filterSwitch.isChecked()) {
                    eventFragment.isFilterChecked = true;
                    if (!eventFragment.items.isEmpty()) {
                        eventFragment.items.clear();
                    }
                    eventFragment.page = 1;
                    eventFragment.offset = 0;
                    eventFragment.isLoading = false;
                    eventFragment.isLastPage = false;
                    eventFragment.loadItems(eventFragment.isFilterChecked);
                } else {
                    eventFragment.isFilterChecked = false;
                    if (!eventFragment.items.isEmpty()) {
                        eventFragment.items.clear();
                    }
                    eventFragment.page = 1;
                    eventFragment.offset = 0;
                    eventFragment.isLoading = false;
                    eventFragment.isLastPage = false;
                    eventFragment.loadItems(eventFragment.isFilterChecked);
                }
                break;
            case 2:
                ActivityComponent activityComponent = (ActivityComponent) this.target;
                int i2 = ActivityComponent.CLASS_INIT;
                // The shimmer is shown before the list is cleared so the view has a placeholder
                // while loading.
                activityComponent.getBinding().recyclerView.showShimmerAdapter();
                activityComponent.items.clear();
                // Paging restarts at page 0 here, whereas the EventFragment branch restarts at
                // page 1.
                activityComponent.page = 0;
                activityComponent.isLastPage = false;
                activityComponent.offset = 0;
                // The adapter is notified only when one is attached, so it drops rows for the
                // now-empty items list.
                if (activityComponent.getBinding().recyclerView != null && activityComponent.getBinding().recyclerView.getAdapter() != null) {
                    RecyclerView.Adapter adapter = activityComponent.getBinding().recyclerView.getAdapter();
                    adapter.notifyDataSetChanged();
                }
                // Loads again from the reset page, offset and last-page state.
                activityComponent.loadItems();
                break;
            default:
                TimeSettingsFragment timeSettingsFragment = (TimeSettingsFragment) this.target;
                int i3 = TimeSettingsFragment.CLASS_INIT;
                // Only react to changes made by the user, not programmatic ones
                if (compoundButton.isPressed()) {
                    Context contextRequireContext2 = timeSettingsFragment.requireContext();
                    AppPrefs appPrefs5 = AppPrefs.getInstance(contextRequireContext2);
                    if (appPrefs5 != null) {
                        appPrefs5.putBoolean("IS_24_HOUR_FORMAT_" + AppSettings.instance.getUserId(), z);
                    }
                    EventBus.getDefault().post(new EventMessage("CHANGE_IN_HR_FORMAT", z));
                    Context contextRequireContext3 = timeSettingsFragment.requireContext();
                    AppPrefs appPrefs6 = AppPrefs.getInstance(contextRequireContext3);
                    String string4 = appPrefs6 == null ? null : appPrefs6.getString("APP_LANGUAGE_SHORT_CODE_" + Integer.valueOf(AppSettings.instance.getUserId()), "");
                    Context contextRequireContext4 = timeSettingsFragment.requireContext();
                    AppPrefs appPrefs7 = AppPrefs.getInstance(contextRequireContext4);
                    String string5 = appPrefs7 == null ? null : appPrefs7.getString("AppLanguageId_" + AppSettings.instance.getUserId(), "0");
                    Context contextRequireContext5 = timeSettingsFragment.requireContext();
                    AppPrefs appPrefs8 = AppPrefs.getInstance(contextRequireContext5);
                    String string6 = appPrefs8 == null ? null : appPrefs8.getString("TimeZoneName_" + Integer.valueOf(AppSettings.instance.getUserId()), "");
                    // Same payload rules as kind 0: a non-numeric or empty language id becomes 0,
                    // and null prefs give null strings.
                    WebSettings webSettings2 = new WebSettings(null, null, null, z ? "24" : "12", Integer.valueOf((TextUtils.isEmpty(string5) || !TextUtils.isDigitsOnly(string5)) ? 0 : Integer.parseInt(string5)), string6, string4);
                    // Unlike kind 0, the request goes straight to the fragment's API service; a
                    // programmatic change never reaches here.
                    timeSettingsFragment.getApiService().send(new Request<>(new Payload(webSettings2)));
                }
                break;
        }
    }
}
