/*
 * Handles a compound button's checked change in one of three ways, chosen by the constructor that
 * built the listener. For an ExhibitorCentralActivity it stores the 24-hour time choice, posts an
 * EventBus message and sends web settings through the profile view model. For a UserConsentItem it
 * copies the checked state onto the item. For a BoothFragment it sends a YES or NO response. Each
 * constructor sets a type code and a target together, and onCheckedChanged switches on the code
 * and casts the target back to that class.
 */
package ui.callbacks;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import adapters.ConsentAdapter;
import app.datetime.AppPrefs;
import app.models.EventMessage;
import app.ui.BoothFragment;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 (activity), 1 (consent item) or 2 (booth fragment) is ever set, since the three
     * constructors are the only writers and the field is final.
     */
    public final int type;
    /**
     * Held as Object, so its runtime class must match type. The constructors keep each pair
     * consistent; a mismatched pair would fail at the cast in onCheckedChanged.
     */
    public final Object target;

    /**
     * The checked argument drives the first two branches. The booth branch ignores it and reads
     * its own binding checkbox instead.
     */
    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean checked) {
        switch (this.type) {
            case 0:
                ExhibitorCentralActivity activity = (ExhibitorCentralActivity) this.target;
                int i = ExhibitorCentralActivity.DEFAULT_INT;
                // checkNotNullParameter throws when the target is null, so nothing below runs for
                // a listener built with null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context formatContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(formatContext, "applicationContext");
                AppPrefs prefs = AppPrefs.getInstance(formatContext);
                if (prefs != null) {
                    // With current id 7 and checked true, this writes IS_24_HOUR_FORMAT_7 = true.
                    // A null AppPrefs skips the write, but the event below is still posted.
                    prefs.putBoolean("IS_24_HOUR_FORMAT_" + AppSettings.current.getCurrentId(), checked);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("CHANGE_IN_HR_FORMAT", checked));
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                AppPrefs prefs2 = AppPrefs.getInstance(applicationContext);
                // This read and the next two use the same current-id suffix. A null AppPrefs gives
                // null for that value, not the default passed to getString.
                String string = prefs2 == null ? null : prefs2.getString("APP_LANGUAGE_SHORT_CODE_" + AppSettings.current.getCurrentId(), "");
                Context applicationContext2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                AppPrefs prefs3 = AppPrefs.getInstance(applicationContext2);
                String string2 = prefs3 == null ? null : prefs3.getString(Intrinsics.stringPlus("AppLanguageId_", Integer.valueOf(AppSettings.current.getCurrentId())), "0");
                Context applicationContext3 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                AppPrefs prefs4 = AppPrefs.getInstance(applicationContext3);
                String string3 = prefs4 == null ? null : prefs4.getString(Intrinsics.stringPlus("TimeZoneName_", Integer.valueOf(AppSettings.current.getCurrentId())), "");
                // The language id falls back to 0 when the stored value is missing, empty or not numeric.
                int languageId = string2 != null && string2.length() != 0 && TextUtils.isDigitsOnly(string2)
                        ? Integer.parseInt(string2) : 0;
                // checked true gives "24", false gives "12".
                String str = checked ? "24" : "12";
                // The first three WebSettings arguments are null. They are followed by the hour
                // format, the numeric language id, the stored time zone name and the language
                // short code.
                WebSettings webSettings = new WebSettings(null, null, null, str, Integer.valueOf(languageId), string3, string);
                ((ProfileSectionsViewModel) activity.profileSectionsViewModel.getValue()).fetchWebSettings(new Request<>(new Payload(webSettings)));
                break;
            case 1:
                UserConsentItem userConsentItem = (UserConsentItem) this.target;
                int i3 = ConsentAdapter.ViewHolder.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(userConsentItem, "$data");
                // Only the item's selection flag changes; nothing else is notified from this
                // branch.
                userConsentItem.setSelected(checked);
                break;
            default:
                BoothFragment dialogFragment = (BoothFragment) this.target;
                int i4 = BoothFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // A ticked binding checkbox sends YES and an unticked one sends NO, each with an
                // empty first argument.
                if (dialogFragment.getBinding().checkBox.isChecked()) {
                    dialogFragment.sendResponse("", "YES");
                    break;
                } else {
                    dialogFragment.sendResponse("", "NO");
                    break;
                }
        }
    }

    /**
     * Each constructor pairs its target with the code that onCheckedChanged later uses to cast it.
     */
    public CheckedChangeListener(UserConsentItem userConsentItem) {
        this.type = 1;
        this.target = userConsentItem;
    }

    public CheckedChangeListener(ExhibitorCentralActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public CheckedChangeListener(BoothFragment dialogFragment) {
        this.type = 2;
        this.target = dialogFragment;
    }
}
