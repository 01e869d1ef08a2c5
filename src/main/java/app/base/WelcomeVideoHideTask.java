/*
 * Runnable that, when run, hides the skip and start buttons of a WelcomeVideoActivity and shows
 * its content layout. Mode 0 and every other mode make the same three view changes, so the mode
 * value does not change the outcome.
 */
package app.base;

import android.view.View;

import com.torritra.ui.activity.WelcomeVideoActivity;

public final class WelcomeVideoHideTask implements Runnable {
    /**
     * Chosen at construction and read only by run.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public WelcomeVideoHideTask(WelcomeVideoActivity it, int mode) {
        this.mode = mode;
        this.activity = it;
    }

    @Override
    public final void run() {
        switch(mode){
            default: {
                activity.binding.skipButton.setVisibility(View.GONE);
                activity.binding.startButton.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
            } break;
            case 0: {
                activity.binding.skipButton.setVisibility(View.GONE);
                activity.binding.startButton.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
