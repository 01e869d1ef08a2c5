/*
 * Runnable that changes a WelcomeVideoActivity's views according to a mode fixed at construction.
 * Mode 0 fades out the video overlay; mode 1 and any other value hide the skip and start buttons
 * and reveal the content layout. It reads the activity's binding and its fadeOut animation, so
 * both must be set before run is called.
 */
package app.base;

import android.view.View;

import com.torritra.ui.activity.WelcomeVideoActivity;

public final class WelcomeVideoTask implements Runnable {
    public final int mode;
    public final WelcomeVideoActivity activity;

    public WelcomeVideoTask(WelcomeVideoActivity it, int mode) {
        this.mode = mode;
        this.activity = it;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                {
                    activity.binding.skipButton.setVisibility(View.GONE);
                    activity.binding.startButton.setVisibility(View.GONE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                {
                    activity.binding.skipButton.setVisibility(View.GONE);
                    activity.binding.startButton.setVisibility(View.GONE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                {
                    // Fade the overlay out only while it is still shown
                    if (activity.binding.videoOverlay.getVisibility() == 0) {
                        activity.binding.videoOverlay.setVisibility(View.GONE);
                        activity.binding.videoOverlay.startAnimation(activity.fadeOut);
                    }
                }
        }
    }
}
