/*
 * Shows the popup held in UiUtils.currentPopup. run() resets the popup's state flags and attaches
 * its view to the container fully transparent. It then posts a reveal one millisecond later and a
 * dismiss after the popup's delay. The shared noOp instance does nothing when run.
 */
package app.bottomsheet;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import animation.AnimatorCompat;
import app.datetime.PopupController;
import app.datetime.PopupDismissRunnable;
import app.datetime.PopupRevealRunnable;
import app.datetime.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopupShowRunnable implements Runnable {
    public final int kind;
    /**
     * Kind 0 does nothing; every other kind, 1 included, shows the popup.
     */
    public static final PopupShowRunnable noOp = new PopupShowRunnable(0);
    public static final PopupShowRunnable show = new PopupShowRunnable(1);

    public PopupShowRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                break;
            default:
                PopupController popup = UiUtils.currentPopup;
                // currentPopup must be set before this runs, or the null check fails.
                Intrinsics.checkNotNull(popup);

                popup.showing = true;
                popup.dismissing = false;
                popup.dismissed = false;
                popup.pending = true;
                // Detaching the view first keeps addView from failing when the view is still a
                // child of this same container.
                if (popup.view != null && popup.container.getChildCount() > 0) {
                    popup.container.removeView(popup.view);
                }

                // -2 is WRAP_CONTENT for both width and height.
                popup.container.addView(popup.view, new ViewGroup.LayoutParams(-2, -2));
                View snackbarView = popup.view;
                if (AnimatorCompat.supportsAnimation) {
                    AnimatorCompat.animate(snackbarView).alpha(0.0F);
                } else {
                    snackbarView.setAlpha(0.0F);
                }

                popup.container.postDelayed(new PopupRevealRunnable(popup), 1L);
                // A Handler built with no arguments binds to the calling thread's Looper, so run()
                // must execute on a thread that has one, such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new PopupDismissRunnable(popup), popup.delayMillis);
                break;
        }

    }
}
