package app.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torritra.enumeration.SessionEnum$SessionType;
import com.torritra.models.session.AgendaInfo;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.wwcca.R;

import app.databinding.JoinSessionBottomLayoutBinding;
import app.datetime.UiUtils;

/**
 * A session's sheet (its title, join/watch and My Schedule buttons). Its join button reads "Join
 * Session" while the session is live, else "Watch Session" (shown when the session has the link
 * that needs); DispatchingClickListener kind 0 reads the session from it and joins, watches or
 * opens the session's link. SessionDetailBottomSheet is this sheet under its other name.
 */
public class AgendaFragment extends BottomSheetDialogFragment {
    public static final SessionDetailCompanion Companion = new SessionDetailCompanion();

    public JoinSessionBottomLayoutBinding layoutBottomSheetBinding;
    public AgendaInfo agendaInfo;
    public AgendaItemItem agendaItem;
    public int agendaId;
    public boolean isUserHost;
    /** The activity the sheet is shown on (set when attached). */
    public Context activityContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.join_session_bottom_layout, container, false);
        String title = agendaInfo == null ? null : agendaInfo.getTitle();
        layoutBottomSheetBinding.tvSessionTitle.setText(title == null ? "" : title);
        CustomThemeTextView join = layoutBottomSheetBinding.txtJoinSession;
        boolean live = isLive();
        join.setText(live ? R.string.JOIN_SESSION : R.string.WATCH_SESSION);
        join.setTag(join.getText().toString());
        String link = agendaInfo == null ? null : live ? agendaInfo.getStreamLink() : agendaInfo.getStreamRecordingLink();
        join.setVisibility(link == null ? View.GONE : View.VISIBLE);
        join.setOnClickListener(new DispatchingClickListener(this, join));
        return layoutBottomSheetBinding.getRoot();
    }

    /** Whether the session is on now (between its start and end). */
    public boolean isLive() {
        if (agendaInfo == null || agendaInfo.getStartTimeMilli() == null || agendaInfo.getEndTimeMilli() == null) return false;
        long now = System.currentTimeMillis();
        return Long.parseLong(agendaInfo.getStartTimeMilli()) <= now && now <= Long.parseLong(agendaInfo.getEndTimeMilli());
    }

    /**
     * Joins the session's webinar [meetingId] in the session screen, as host or attendee;
     * [webinarStream] is set for stream type 5.
     */
    public void joinWebinar(String meetingId, boolean asHost, boolean webinarStream) {
        Intent intent = new Intent(activityContext, SessionDetailActivity.class);
        intent.putExtra("AgendaId", String.valueOf(agendaId));
        intent.putExtra("AGENDA_ITEM_ITEM", agendaItem);
        intent.putExtra("SESSION_TYPE", SessionEnum$SessionType.JOIN.toString());
        intent.putExtra("MEETING_ID", meetingId);
        intent.putExtra("IS_HOST", asHost);
        intent.putExtra("IS_WEBINAR_STREAM", webinarStream);
        intent.putExtra("SESSION_VIDEO_ID", agendaInfo == null ? null : agendaInfo.getStreamLink());
        startActivity(intent);
    }

    /** Opens [url] outside the app (the browser). */
    public void openInChromeTab(String url) {
        UiUtils.INSTANCE.openUrl(requireActivity(), url);
    }

    /** Records the session action [event] ("join session", "watch session") in the log. */
    public void trackSessionEvent(String event) {
        Log.i("AgendaFragment", event + ": " + agendaId);
    }

    /** The sheet's companion (no members are called on it). */
    public static final class SessionDetailCompanion {
        private SessionDetailCompanion() {
        }
    }
}
