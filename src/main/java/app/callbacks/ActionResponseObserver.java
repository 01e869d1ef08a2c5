/*
 * Observes two kinds of values for an ActionFragment, choosing the behaviour by the kind number
 * given at construction. Kind 0 treats each value as a CommonResponse and shows its success
 * message as a short toast. Any other kind treats the value as an error and shows a snackbar with
 * its code over the fragment activity's decor view.
 */
package app.callbacks;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.datetime.UiUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.wwcca.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResponseObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 for the response stream, any other value for the error
     * stream.
     */
    public final int kind;

    public final ActionFragment fragment;

    public ActionResponseObserver(ActionFragment actionFragment, int i) {
        this.kind = i;
        this.fragment = actionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ActionFragment actionFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i = ActionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(actionFragment, "this$0");
                FragmentActivity requireActivity = actionFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Success success = commonResponse.getSuccess();
                // A missing success part or message becomes the empty string, so the toast below
                // is skipped rather than failing.
                String message = success == null ? null : success.getMessage();
                if (message == null) {
                    message = "";
                }
                if (message.length() > 0) {
                    Toast.makeText(requireActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ActionFragment actionFragment2 = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int i2 = ActionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(actionFragment2, "this$0");
                // Example: with error code 404 the text is the ERROR_CODE string, then 404, then "
                // : ", then the SOMETHING_WENT_WRONG string.
                String str = actionFragment2.getString(R.string.ERROR_CODE) + error.getCode() + " : "
                        + actionFragment2.getString(R.string.SOMETHING_WENT_WRONG);
                UiUtils uiUtils = UiUtils.INSTANCE;
                Activity activity = actionFragment2.activity;
                if (activity != null) {
                    // The snackbar is attached to the window's decor view and shown for 3000 ms.
                    uiUtils.showSnackbar(activity, str, (ViewGroup) activity.getWindow().getDecorView(), 3000, true, false);
                    return;
                } else {
                    // If the fragment's activity field was never set, this throws, naming
                    // activityToPass, and nothing is shown.
                    Intrinsics.throwUninitializedPropertyAccessException("activityToPass");
                    throw null;
                }
        }
    }
}
