/*
 * Click handler for feed views; the mode fixed at construction picks the action: mode 0 opens
 * FeedCreateActivity from the owning FeedAdapter's context, and any other mode shows the attendee
 * sheet for the logged-in user's id.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.feed.FeedCreateActivity;

public final class FeedCreateClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedAdapter owner;

    public FeedCreateClickListener(FeedAdapter feedAdapter, int mode) {
        this.mode = mode;
        this.owner = feedAdapter;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FeedAdapter feedAdapter = this.owner;
                feedAdapter.context.startActivity(new Intent(feedAdapter.context, FeedCreateActivity.class));
                return;
            default:
                FeedAdapter feedAdapter2 = this.owner;
                // The login response is read from the adapter's session at click time, so the id
                // is whichever one is current when the view is tapped.
                LoginResponse loginResponse = feedAdapter2.session.loginResponse;
                feedAdapter2.showAttendeeSheet(loginResponse.getId());
                return;
        }
    }
}
