/*
 * Handles the CommonResponse of a request made from InterestedUsersSheet, updating one
 * InterestedUsersAdapter row and announcing the outcome. kind picks the handler, with the mapping
 * opposite to FeedbackResponseObserver: kind 0 sets the row to true and uses a snackbar, while
 * other kinds set it to false and use UiUtils.showError. On success the row index comes from the
 * itemPosition entry in the shared SecurePrefs, defaulting to the constructor's position. On error
 * only the message is shown and the adapter is left alone.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.InterestedUsersAdapter;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.wwcca.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemResponseObserver implements Observer<Object> {
    public final int kind;
    public final InterestedUsersSheet owner;
    /**
     * Fallback row index, used when SecurePrefs has no itemPosition entry.
     */
    public final int position;

    public ItemResponseObserver(InterestedUsersSheet interestedUsersSheet, int position, int kind) {
        this.kind = kind;
        this.owner = interestedUsersSheet;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 marks the item as set and shows a message bar, any other kind clears it and shows a toast
        switch (kind) {
            case 0:
                // obj must be a CommonResponse, or the cast throws ClassCastException.
                onChanged$lambda$2(owner, position, (CommonResponse) obj);
                return;
            default:
                onChanged$lambda$5(owner, position, (CommonResponse) obj);
                return;
        }
    }

    private static final void onChanged$lambda$2(InterestedUsersSheet interestedUsersSheet, int position, CommonResponse commonResponse) {
        Intrinsics.checkNotNullParameter(interestedUsersSheet, "this$0");
        // A null getError() counts as success even when getSuccess() is also null.
        if (commonResponse.getError() == null) {
            Context context = interestedUsersSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Creates the shared SecurePrefs lazily on first use. The preferences file name joins
            // the app name and Store.eventType, and mode 0 keeps the file private to the app.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs securePrefs = SecurePrefs.instance;
                if (securePrefs != null) {
                    String appName = context.getString(R.string.app_name);
                    securePrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                }
            }
            SecurePrefs securePrefs = SecurePrefs.instance;
            Integer savedPosition;
            if (securePrefs == null) {
                savedPosition = null;
            } else {
                // A stored itemPosition takes precedence. Position 3 with a stored 7 updates row
                // 7; without a stored value, row 3 is updated.
                savedPosition = securePrefs.getInt("itemPosition", position);
            }
            InterestedUsersAdapter adapter = interestedUsersSheet.adapter;
            if (adapter != null) {
                // Throws NullPointerException only if SecurePrefs.instance is null, and is not
                // reached while the adapter is null.
                Intrinsics.checkNotNull(savedPosition);
                adapter.updateItem(savedPosition.intValue(), true);
            }
            UiUtils uiUtils = UiUtils.INSTANCE;
            FragmentActivity requireActivity = interestedUsersSheet.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Success success = commonResponse.getSuccess();
            // A missing success body or message becomes the literal text "null".
            String successMessage = String.valueOf(success != null ? success.getMessage() : null);
            // Attached to the host activity's decor view, not to the sheet's own views.
            UiUtils.showSnackbar(uiUtils, requireActivity, successMessage, (ViewGroup) interestedUsersSheet.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
            return;
        }
        // A null error message fails checkNotNull with NullPointerException before anything is
        // shown.
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        UiUtils uiUtils = UiUtils.INSTANCE;
        FragmentActivity requireActivity = interestedUsersSheet.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        UiUtils.showSnackbar(uiUtils, requireActivity, message, (ViewGroup) interestedUsersSheet.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
    }

    /**
     * Mirrors the kind 0 handler, except that the row is set to false and messages go through
     * showError instead of a snackbar.
     */
    private static final void onChanged$lambda$5(InterestedUsersSheet interestedUsersSheet, int position, CommonResponse commonResponse) {
        Intrinsics.checkNotNullParameter(interestedUsersSheet, "this$0");
        if (commonResponse.getError() == null) {
            Context context = interestedUsersSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs securePrefs = SecurePrefs.instance;
                if (securePrefs != null) {
                    String appName = context.getString(R.string.app_name);
                    securePrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                }
            }
            SecurePrefs securePrefs = SecurePrefs.instance;
            Integer savedPosition;
            if (securePrefs == null) {
                savedPosition = null;
            } else {
                savedPosition = securePrefs.getInt("itemPosition", position);
            }
            InterestedUsersAdapter adapter = interestedUsersSheet.adapter;
            if (adapter != null) {
                Intrinsics.checkNotNull(savedPosition);
                adapter.updateItem(savedPosition.intValue(), false);
            }
            UiUtils uiUtils = UiUtils.INSTANCE;
            FragmentActivity requireActivity = interestedUsersSheet.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Success success = commonResponse.getSuccess();
            uiUtils.showError(requireActivity, null, String.valueOf(success == null ? null : success.getMessage()));
            return;
        }
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        UiUtils uiUtils = UiUtils.INSTANCE;
        FragmentActivity requireActivity = interestedUsersSheet.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        uiUtils.showError(requireActivity, null, message);
    }
}
