/*
 * Routes taps on the attendee list screen through one listener class whose mode is fixed at
 * construction. The detail branch reads the owning fragment's loginResponse, binding and host
 * activity. It shows a PeopleDetailBottomSheet through the activity's support fragment manager,
 * then disables filterButton and schedules a DispatchRunnable on the main looper 500 ms later. The
 * other branch only delegates to the fragment's refresh.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet.DispatchRunnable;
import app.bottomsheet.PeopleDetailBottomSheet;
import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.login.LoginResponse;

/** Click handler for the attendee list; mode 0 opens the attendee details sheet, any other mode refreshes. */
public final class AttendeeClickListener implements View.OnClickListener {

    public final AttendeeListFragment owner;
    /**
     * Read on every click: 0 selects the sheet branch and any other value refreshes.
     */
    public final int mode;

    public AttendeeClickListener(AttendeeListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                AttendeeListFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without a login response the tap does nothing: no sheet opens, the button stays
                // enabled and no runnable is scheduled.
                if (fragment.loginResponse != null) {
                    Bundle bundle = new Bundle();
                    LoginResponse loginResponse = fragment.loginResponse;
                    bundle.putString("AttendeeId", loginResponse == null ? null : loginResponse.getId());
                    PeopleDetailBottomSheet peopleDetailBottomSheet = new PeopleDetailBottomSheet(0, AttendeeListFragment.class.getSimpleName(), new AttendeeSheetCallback());
                    peopleDetailBottomSheet.setArguments(bundle);
                    // The cast requires the host activity to be a FragmentActivity, otherwise the
                    // click throws ClassCastException.
                    FragmentManager supportFragmentManager = ((FragmentActivity) fragment.getHostActivity()).getSupportFragmentManager();
                    peopleDetailBottomSheet.show(supportFragmentManager, PeopleDetailBottomSheet.TAG);
                    // Blocks repeated taps until the delayed runnable runs.
                    fragment.getBinding().filterButton.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(fragment), 500L);
                }
                return;
            }
            default:
            {
                AttendeeListFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refresh();
                return;
            }
        }
    }
}
