/*
 * Handles the report and block entries of a popup shown from PeopleDetailBottomSheet. Each handler
 * dismisses the popup and logs a click event carrying the sheet's peopleType. It then builds its
 * dialog from the sheet's fields and shows it through the sheet's fragment manager. The block
 * dialog also gets a title built from the profile's names, and the sheet becomes its listener.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEventBuilder;

import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.wwcca.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBlockClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Dismissed first in both handlers, so the popup closes even if logging or showing a dialog
     * throws later.
     */
    public final PopupWindow popupWindow;
    /**
     * The sheet that supplies peopleType, attendeeTargetId, profile data, string resources and the
     * fragment manager.
     */
    public final PeopleDetailBottomSheet owner;

    public ReportBlockClickListener(PopupWindow popupWindow, PeopleDetailBottomSheet peopleDetailBottomSheet, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
        this.owner = peopleDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        try {
            // kind 0 opens the report dialog, any other kind opens the block dialog
            switch (this.kind) {
                case 0:
                    onClick$lambda$0(this.popupWindow, this.owner, view);
                    return;
                default:
                    onClick$lambda$2(this.popupWindow, this.owner, view);
                    return;
            }
        } catch (JSONException e) {
            // JSONObject.put declares a checked exception; pass it on unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens the report dialog for the sheet's attendeeTargetId; the clicked view is not used.
     */
    private static final void onClick$lambda$0(PopupWindow popupWindow, PeopleDetailBottomSheet peopleDetailBottomSheet, View view) throws JSONException {
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(peopleDetailBottomSheet, "this$0");
        popupWindow.dismiss();
        Bundle bundle = new Bundle();
        JSONObject properties = new JSONObject();
        properties.put("people type", peopleDetailBottomSheet.peopleType);
        // The event goes to the AMPLITUDE mode with an empty bundle and the sheet's simple class
        // name, and peopleType is its only property.
        new AnalyticsEventBuilder(10).logEvent(peopleDetailBottomSheet.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "click report user", PeopleDetailBottomSheet.class.getSimpleName(), bundle, properties);
        String attendeeTargetId = peopleDetailBottomSheet.attendeeTargetId;
        // A null attendeeTargetId throws here, after the event has been logged and before any
        // dialog is made.
        Intrinsics.checkNotNullParameter(attendeeTargetId, "attendeeTargetId");
        ReportUserDialog reportUserDialog = new ReportUserDialog();
        reportUserDialog.attendeeTargetId = attendeeTargetId;
        // A detached sheet has no fragment manager, so in that case the dialog is not shown.
        FragmentManager fragmentManager = peopleDetailBottomSheet.getFragmentManager();
        if (fragmentManager != null) {
            reportUserDialog.show(fragmentManager, ReportUserDialog.TAG);
        }
    }

    private static final void onClick$lambda$2(PopupWindow popupWindow, PeopleDetailBottomSheet peopleDetailBottomSheet, View view) throws JSONException {
        String firstName;
        String lastName = null;
        UserInfo userInfo;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(peopleDetailBottomSheet, "this$0");
        popupWindow.dismiss();
        Bundle bundle = new Bundle();
        JSONObject properties = new JSONObject();
        properties.put("people type", peopleDetailBottomSheet.peopleType);
        new AnalyticsEventBuilder(10).logEvent(peopleDetailBottomSheet.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "click block user", PeopleDetailBottomSheet.class.getSimpleName(), bundle, properties);
        // The title prefix reuses the BLOCK_UPPERCASE string, which also labels the positive
        // button below.
        String titlePrefix = peopleDetailBottomSheet.getString(R.string.BLOCK_UPPERCASE) + ' ';
        PeopleDetailResponse peopleDetailResponse = peopleDetailBottomSheet.peopleDetailResponse;
        if (peopleDetailResponse != null && (userInfo = peopleDetailResponse.getUserInfo()) != null) {
            firstName = userInfo.getFirstName();
        } else {
            firstName = null;
        }
        // A missing profile or name is left out. For example, first name "Ann" with no last name
        // gives "<block text> Ann  ?".
        String titleWithFirstName = titlePrefix + (firstName == null ? "" : firstName) + ' ';
        PeopleDetailResponse peopleDetailResponse2 = peopleDetailBottomSheet.peopleDetailResponse;
        if (peopleDetailResponse2 != null) {
            UserInfo userInfo2 = peopleDetailResponse2.getUserInfo();
            if (userInfo2 != null) {
                lastName = userInfo2.getLastName();
            }
        }
        // With both names present, "Ann" and "Lee" give "<block text> Ann Lee ?".
        String title = titleWithFirstName + (lastName == null ? "" : lastName) + " ?";
        String string = peopleDetailBottomSheet.getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION)");
        String blockText = peopleDetailBottomSheet.getString(R.string.BLOCK_UPPERCASE);
        Intrinsics.checkNotNullExpressionValue(blockText, "getString(R.string.BLOCK_UPPERCASE)");
        String cancelText = peopleDetailBottomSheet.getString(R.string.CANCEL);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.CANCEL)");
        Intrinsics.checkNotNullParameter(title, "title");
        BlockUserDialog blockUserDialog = new BlockUserDialog();
        blockUserDialog.title = title;
        blockUserDialog.description = string;
        blockUserDialog.positiveButtonText = blockText;
        blockUserDialog.negativeButtonText = cancelText;
        // The dialog is kept in the sheet's blockDialog field and shown from that field, and the
        // sheet is set as its listener.
        peopleDetailBottomSheet.blockDialog = blockUserDialog;
        blockUserDialog.listener = peopleDetailBottomSheet;
        FragmentManager fragmentManager = peopleDetailBottomSheet.getFragmentManager();
        if (fragmentManager != null) {
            DialogFragment blockDialog = peopleDetailBottomSheet.blockDialog;
            if (blockDialog != null) {
                blockDialog.show(fragmentManager, ReportUserDialog.TAG);
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing a
     * checked exception without declaring it. The method never returns; its return type only lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
