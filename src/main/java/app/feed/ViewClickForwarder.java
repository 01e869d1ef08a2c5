/*
 * Forwards a click from another view to the given ConstraintLayout by calling its performClick, so
 * the layout's own click listener does the work. Kind 0 and any other value behave the same.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.contest.feed.ContestListFragment2;

import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int kind;

    public final ConstraintLayout container;

    public ViewClickForwarder(ConstraintLayout container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ViewGroup viewGroup = container;
                int requestCode = FeedDetailActivity.REQUEST_CODE;
                // performClick runs the container's click listener if one is set, and does nothing
                // visible otherwise.
                viewGroup.performClick();
                break;
            default:
                ViewGroup viewGroup2 = container;
                int requestCode3 = ContestListFragment2.INITIAL_PAGE;
                // Same forwarding as kind 0.
                viewGroup2.performClick();
                break;
        }
    }
}
