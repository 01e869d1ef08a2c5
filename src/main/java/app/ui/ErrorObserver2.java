/*
 * Observes Error values for an ErrorFragment and shows them through UiUtils.showError, in one of
 * two modes picked by kind. Kind 0 passes the error's message, or an empty string when that
 * message is null, to the three-argument showError. Any other kind first sets the fragment's
 * errorReceived flag, even for a null value. It then shows a non-null error with an empty message
 * and false as the last argument.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.datetime.UiUtils;

import com.torritra.models.error.Error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver2 implements Observer {
    public final ErrorFragment owner;
    public final int kind;

    public ErrorObserver2(ErrorFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        String str = "";
        if (kind == 0) {
            ErrorFragment this$0 = this.owner;
            Error error = (Error) obj;
            int i = ErrorFragment.INIT_MARKER;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // In this mode a null emission is ignored and nothing is shown.
            if (error != null) {
                UiUtils uiUtils = UiUtils.INSTANCE;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                String message = error.getMessage();
                if (message != null) {
                    str = message;
                }
                uiUtils.showError(requireActivity, error, str);
                return;
            }
            return;
        }
        ErrorFragment this$02 = this.owner;
        Error error2 = (Error) obj;
        int i2 = ErrorFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        this$02.errorReceived = true;
        if (error2 != null) {
            UiUtils uiUtils2 = UiUtils.INSTANCE;
            FragmentActivity requireActivity2 = this$02.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            uiUtils2.showError(requireActivity2, error2, "", false);
        }
    }
}
