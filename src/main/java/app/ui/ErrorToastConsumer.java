/*
 * Displays the generic SOMETHING_WENT_WRONG message whenever an RxJava stream emits, whatever the
 * emitted value. Both branches cast the value to Boolean without reading it and resolve the
 * string. Each then calls UiUtils.showMessage with the activity, the activity window's decor view
 * as parent, 3000, two false flags and 48. The fragment must be attached, since every branch calls
 * requireActivity.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.datetime.UiUtils;
import io.reactivex.functions.Consumer;

import com.torritra.wwcca.R;

/** Shows the generic error message over the activity window; the mode only selects how the text is loaded. */
public final class ErrorToastConsumer implements Consumer {

    public final ServiceComponent owner;
    public final int mode;

    public ErrorToastConsumer(ServiceComponent owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
            {
                ServiceComponent fragment = owner;
                // The cast throws ClassCastException for a non-Boolean value; the value itself
                // never changes the message.
                Boolean it = (Boolean) obj;
                ServiceComponent.Companion companion = ServiceComponent.COMPANION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                UiUtils uiUtils = UiUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity, "it1");
                // Mode 0 resolves the text through the fragment's getString, other modes through
                // the activity's. Both lookups throw if the fragment is detached.
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                // The window's decor view is cast to ViewGroup to serve as the message's parent.
                UiUtils.showMessage(uiUtils, requireActivity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                return;
            }
            default:
            {
                ServiceComponent fragment = owner;
                Boolean it = (Boolean) obj;
                ServiceComponent.Companion companion = ServiceComponent.COMPANION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                UiUtils uiUtils = UiUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity, "it1");
                String message = fragment.requireActivity().getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "requireActivity().getString(R.string.SOMETHING_WENT_WRONG)");
                UiUtils.showMessage(uiUtils, requireActivity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                return;
            }
        }
    }
}
