/*
 * Handles the CommonResponse of a request made from LikesBottomSheetFragment, and kind chooses
 * between two mirrored handlers. On success each handler reads the row index from the itemPosition
 * entry in the shared SecurePrefs, falling back to the constructor's position. It sets that
 * LikesAdapter row to false for kind 0 or to true for other kinds, then shows the success message.
 * On error only the error message is shown. The kind 0 handler reports through UiUtils.showError,
 * and the other through a snackbar on the activity's decor view.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.LikesAdapter;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.wwcca.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResponseObserver implements Observer<Object> {
    public final int kind;
    public final LikesBottomSheetFragment owner;
    /**
     * Fallback row index, used only when SecurePrefs holds no itemPosition entry.
     */
    public final int position;

    public FeedbackResponseObserver(LikesBottomSheetFragment likesBottomSheetFragment, int position, int kind) {
        this.kind = kind;
        this.owner = likesBottomSheetFragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 clears the item and shows a toast, any other kind marks it as set and shows a message bar
        switch (kind) {
            case 0:
                // Both handlers expect a CommonResponse; any other type throws ClassCastException
                // here.
                onChanged$lambda$0(owner, position, (CommonResponse) obj);
                return;
            default:
                onChanged$lambda$2(owner, position, (CommonResponse) obj);
                return;
        }
    }

    private static final void onChanged$lambda$0(LikesBottomSheetFragment likesBottomSheetFragment, int position, CommonResponse commonResponse) {
        Intrinsics.checkNotNullParameter(likesBottomSheetFragment, "this$0");
        // Success means only that getError() is null; the success body itself may be absent.
        if (commonResponse.getError() == null) {
            Context context = likesBottomSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Creates the shared SecurePrefs lazily on first use. The private preferences file is
            // named from the app name and Store.eventType.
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
                // A stored itemPosition wins over the captured position. With position 4 and a
                // stored 2, row 2 is updated; with nothing stored, row 4 is updated.
                savedPosition = securePrefs.getInt("itemPosition", position);
            }
            LikesAdapter likesAdapter = likesBottomSheetFragment.likesAdapter;
            if (likesAdapter != null) {
                // Throws NullPointerException only when SecurePrefs.instance is null, and is
                // skipped entirely while the adapter is null.
                Intrinsics.checkNotNull(savedPosition);
                likesAdapter.updateItem(savedPosition.intValue(), false);
            }
            UiUtils uiUtils = UiUtils.INSTANCE;
            FragmentActivity requireActivity = likesBottomSheetFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Success success = commonResponse.getSuccess();
            // String.valueOf turns a missing success body or message into the text "null".
            uiUtils.showError(requireActivity, null, String.valueOf(success == null ? null : success.getMessage()));
            return;
        }
        // Errors leave the adapter untouched. A null error message makes checkNotNull throw
        // NullPointerException instead of showing anything.
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        UiUtils uiUtils = UiUtils.INSTANCE;
        FragmentActivity requireActivity = likesBottomSheetFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        uiUtils.showError(requireActivity, null, message);
    }

    /**
     * Follows the same flow as the kind 0 handler, except that the row is set to true and both
     * outcomes are announced with a snackbar.
     */
    private static final void onChanged$lambda$2(LikesBottomSheetFragment likesBottomSheetFragment, int position, CommonResponse commonResponse) {
        Intrinsics.checkNotNullParameter(likesBottomSheetFragment, "this$0");
        if (commonResponse.getError() == null) {
            Context context = likesBottomSheetFragment.requireContext();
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
            LikesAdapter likesAdapter = likesBottomSheetFragment.likesAdapter;
            if (likesAdapter != null) {
                Intrinsics.checkNotNull(savedPosition);
                likesAdapter.updateItem(savedPosition.intValue(), true);
            }
            UiUtils uiUtils = UiUtils.INSTANCE;
            FragmentActivity requireActivity = likesBottomSheetFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Success success = commonResponse.getSuccess();
            String successMessage = String.valueOf(success != null ? success.getMessage() : null);
            // The snackbar is attached to the host activity's window decor view rather than to
            // this sheet's own views.
            UiUtils.showSnackbar(uiUtils, requireActivity, successMessage, (ViewGroup) likesBottomSheetFragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
            return;
        }
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        UiUtils uiUtils = UiUtils.INSTANCE;
        FragmentActivity requireActivity = likesBottomSheetFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        UiUtils.showSnackbar(uiUtils, requireActivity, message, (ViewGroup) likesBottomSheetFragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
    }
}
