/*
 * Click handler in which every mode shows the FeedAdapter's attendee sheet for the id in the
 * session's current login response; the mode only changes how that id is read.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

public final class LoginActionClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedAdapter owner;

    public LoginActionClickListener(FeedAdapter feedAdapter, int mode) {
        this.mode = mode;
        this.owner = feedAdapter;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FeedAdapter feedAdapter = this.owner;
                LoginResponse response = feedAdapter.session.loginResponse;
                // With no login response, String.valueOf turns the null into the text "null", and
                // that text becomes the sheet's argument.
                feedAdapter.showAttendeeSheet(String.valueOf(response == null ? null : response.getId()));
                return;
            default:
                FeedAdapter feedAdapter2 = this.owner;
                LoginResponse loginResponse = feedAdapter2.session.loginResponse;
                // Passes getId() straight through, with no String conversion.
                feedAdapter2.showAttendeeSheet(loginResponse.getId());
                return;
        }
    }
}
