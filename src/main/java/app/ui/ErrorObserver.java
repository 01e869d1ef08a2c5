/*
 * Handles error values for EventFragment requests by resetting a fragment flag and showing any
 * non-null error through UiUtils.showError. Mode 0 ends the loading state and passes the possibly
 * null activity from getActivityOrNull. Other modes re-enable showFilters and use requireActivity,
 * which throws if the fragment is not attached.
 */
package app.ui;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.datetime.UiUtils;

import com.torritra.models.error.Error;

/** Observes request errors of {@link EventFragment}; mode 0 is the lounge list, any other mode the filters. */
public final class ErrorObserver implements Observer<Object> {

    public final EventFragment owner;
    public final int mode;

    public ErrorObserver(EventFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
            {
                EventFragment fragment = owner;
                Error error = (Error) obj;
                String tag = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isLoading is cleared and the loading view hidden before the null check, so a
                // null value still ends loading.
                fragment.isLoading = false;
                fragment.getBinding().loadingView.setVisibility(View.GONE);
                if (error != null) {
                    UiUtils.INSTANCE.showError(fragment.getActivityOrNull(), error, "", false);
                }
                return;
            }
            default:
            {
                EventFragment fragment = owner;
                Error error2 = (Error) obj;
                String tag = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // showFilters becomes true even when the value is null, though nothing is shown
                // then.
                fragment.showFilters = true;
                if (error2 != null) {
                    UiUtils uiUtils = UiUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    uiUtils.showError(requireActivity, error2, "", false);
                    return;
                }
                return;
            }
        }
    }
}
