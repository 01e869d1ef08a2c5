/*
 * Routes clicks from several screens through one View.OnClickListener. Each constructor stores a
 * kind code and two captured objects, and onClick switches on that code, casts the objects back to
 * their real types and runs that screen's handler. Kind 0 works out an agenda session's video
 * source, then opens the session detail screen, opens a browser tab or joins a webinar, and
 * dismisses the sheet unless a join started. Kinds 1 to 3 open a partner dialog, open a profile
 * document link and email a ticket invoice. Any other kind, which only the context/exhibitor
 * constructor sets (kind 4), opens search filtered by exhibitor category. All three fields are
 * final and set once by the constructor.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.ActionBinding;
import app.ui.RoomInfoFragment;
import api.mapper.MixedResponseMapper;
import api.mapper.NotificationSessionMapper;
import com.torritra.enumeration.SessionEnum$SessionLiveStreamVideoType;
import com.torritra.enumeration.SessionEnum$SessionType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.session.AgendaInfo;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.wwcca.R;

import app.util.CommonUtilsKt;
import app.datetime.UiUtils;
import app.exhibitor.ExhibitorFragment;
import app.profile.FieldUrlFragment;
import app.profile.TicketInvoiceFragment;
import app.dialog.DialogFactory;
import app.consumer.ResultConsumer;
import io.reactivex.Observable;
import profileusecase.ProfileApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers runs
    public final int kind;
    /**
     * First captured object. Its real type depends on kind: the fragment for kinds 0 and 1, the
     * profile field for 2, the popup for 3, the context for 4. onClick casts it back without
     * checking, so a kind and target that don't match would throw ClassCastException.
     */
    public final Object target;
    /**
     * Second captured object, paired with target by the same constructor. It is the view, binding
     * or fragment that the handler for this kind needs.
     */
    public final Object extra;

    /**
     * Runs the handler for kind and returns. Each case first checks its captured objects for null
     * through Intrinsics, which throws rather than running with a missing fragment or view.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Agenda session button. Resolves sessionType, videoType and videoId from the agenda's
            // links, then chooses what to launch from the player and stream type ids.
            case 0: {
                AgendaFragment agendaFragment = (AgendaFragment) target;
                CustomThemeTextView customThemeTextView = (CustomThemeTextView) extra;
                AgendaFragment.SessionDetailCompanion sessionDetailCompanion = AgendaFragment.Companion;
                Intrinsics.checkNotNullParameter(agendaFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(customThemeTextView, "txtJoinSession");
                // Webinar id, kept aside for the joinWebinar calls on the player type "1" join
                // path. A null id is passed on as an empty string.
                AgendaInfo agendaInfo = agendaFragment.agendaInfo;
                String meeting_id;
                if (agendaInfo == null) {
                    meeting_id = null;
                } else {
                    meeting_id = agendaInfo.getWebinarId();
                }
                Object tag = customThemeTextView.getTag();
                // Stays empty unless the host path for player type "3" finds a non-empty meeting
                // id on the agenda.
                String meetingId = "";
                String sessionType;
                String videoType;
                String videoId;
                // Every exit from this block assigns sessionType, videoType and videoId. videoType
                // stays empty when no known source matched, and the dispatch below sends that case
                // to a browser tab for watch sessions.
                resolveVideo:
                {
                    // The button counts as a join only when its tag's text equals the JOIN_SESSION
                    // string. A null tag or any other text takes the watch branch, which reads the
                    // recording link instead of the stream link.
                    if (tag != null && Intrinsics.areEqual(customThemeTextView.getTag().toString(), agendaFragment.requireActivity().getResources().getString(R.string.JOIN_SESSION))) {
                        agendaFragment.trackSessionEvent("join session");
                        sessionType = SessionEnum$SessionType.JOIN.toString();
                        AgendaInfo agendaInfo2 = agendaFragment.agendaInfo;
                        // Join sources are tried in order: YouTube id, "vimeo" substring, stream
                        // type id 6, the two Mux forms, then the raw link with no type.
                        if ((agendaInfo2 == null ? null : agendaInfo2.getStreamLink()) != null) {
                            AgendaInfo agendaInfo3 = agendaFragment.agendaInfo;
                            String streamLink = agendaInfo3 == null ? null : agendaInfo3.getStreamLink();
                            // YouTube video id from watch, embed, short and URL-encoded links
                            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(streamLink);
                            String youtubeId;
                            // The lookbehind drops the prefix, and the match stops at the first
                            // '#', '&', '?' or newline. So a link ending in "watch?v=abc123&t=10"
                            // yields "abc123", and "embed/xyz?rel=0" yields "xyz".
                            if (matcher.find()) {
                                youtubeId = matcher.group();
                            } else {
                                youtubeId = "";
                            }
                            Intrinsics.checkNotNull(youtubeId);
                            // An empty match is not treated as YouTube. The code falls through to
                            // the checks below, which read the link again.
                            if (youtubeId.length() > 0) {
                                videoType = SessionEnum$SessionLiveStreamVideoType.YOUTUBE.toString();
                                AgendaInfo agendaInfo4 = agendaFragment.agendaInfo;
                                String streamLink2;
                                if (agendaInfo4 == null) {
                                    streamLink2 = null;
                                } else {
                                    streamLink2 = agendaInfo4.getStreamLink();
                                }
                                Intrinsics.checkNotNull(streamLink2);
                                // Runs the same pattern on the same link, so videoId is the id
                                // found above, not the whole link.
                                Matcher matcher2 = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(streamLink2);
                                videoId = String.valueOf(matcher2.find() ? matcher2.group() : "");
                                break resolveVideo;
                            }
                        }
                        // Reached when the link is null or holds no YouTube id. A join without a
                        // stream link keeps an empty type and id and goes on to the player checks.
                        AgendaInfo agendaInfo3 = agendaFragment.agendaInfo;
                        String streamLink;
                        if (agendaInfo3 == null) {
                            streamLink = null;
                        } else {
                            streamLink = agendaInfo3.getStreamLink();
                        }
                        // A join with no stream link at all: the type and id stay empty and the
                        // player checks decide.
                        if (streamLink == null) {
                            videoType = "";
                            videoId = "";
                            break resolveVideo;
                        }
                        // The third argument is ignoreCase = false, so only lower-case "vimeo"
                        // matches. The whole link, not an extracted id, becomes the video id.
                        if (StringsKt.contains(streamLink, "vimeo", false)) {
                            videoType = SessionEnum$SessionLiveStreamVideoType.VIMEO.toString();
                            AgendaInfo agendaInfo5 = agendaFragment.agendaInfo;
                            videoId = String.valueOf(agendaInfo5 == null ? null : agendaInfo5.getStreamLink());
                        } else {
                            AgendaInfo agendaInfo5 = agendaFragment.agendaInfo;
                            if ((agendaInfo5 == null ? null : agendaInfo5.getStreamTypeId()) != null) {
                                AgendaInfo agendaInfo6 = agendaFragment.agendaInfo;
                                // A stream type id of 6 maps to PRE_RECORD. For a join the id is
                                // left empty; the watch branch keeps the recording link instead.
                                if (agendaInfo6 == null ? false : Intrinsics.areEqual(agendaInfo6.getStreamTypeId(), Integer.valueOf(6))) {
                                    videoType = SessionEnum$SessionLiveStreamVideoType.PRE_RECORD.toString();
                                    videoId = "";
                                    break resolveVideo;
                                }
                            }
                            AgendaInfo agendaInfo6 = agendaFragment.agendaInfo;
                            String muxLink;
                            // A null agenda or link becomes an empty string so the Mux patterns
                            // can run without a null check.
                            if (agendaInfo6 == null || (muxLink = agendaInfo6.getStreamLink()) == null) {
                                muxLink = "";
                            }
                            // Mux-hosted HLS playlist or MP4 rendition
                            if (Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(muxLink).find()
                                    || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(muxLink).find()) {
                                // The HLS playlist and the high.mp4 form both map to M3U8, with
                                // the full link as the id.
                                videoType = SessionEnum$SessionLiveStreamVideoType.M3U8.toString();
                                AgendaInfo agendaInfo7 = agendaFragment.agendaInfo;
                                if (agendaInfo7 == null) {
                                    videoId = null;
                                } else {
                                    videoId = agendaInfo7.getStreamLink();
                                }
                                Intrinsics.checkNotNull(videoId);
                            } else {
                                // Unrecognised link: the raw link is the id and videoType is
                                // empty. A watch session then opens in a browser tab, while a join
                                // still reaches the player checks.
                                AgendaInfo agendaInfo7 = agendaFragment.agendaInfo;
                                if (agendaInfo7 == null) {
                                    videoId = null;
                                } else {
                                    videoId = agendaInfo7.getStreamLink();
                                }
                                Intrinsics.checkNotNull(videoId);
                                videoType = "";
                            }
                        }
                    } else {
                        // Watch branch. It follows the same order as the join branch but reads
                        // getStreamRecordingLink throughout.
                        agendaFragment.trackSessionEvent("watch session");
                        sessionType = SessionEnum$SessionType.WATCH.toString();
                        AgendaInfo agendaInfo2 = agendaFragment.agendaInfo;
                        if ((agendaInfo2 == null ? null : agendaInfo2.getStreamRecordingLink()) != null) {
                            AgendaInfo agendaInfo3 = agendaFragment.agendaInfo;
                            String recordingLink = agendaInfo3 == null ? null : agendaInfo3.getStreamRecordingLink();
                            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(recordingLink);
                            String youtubeId;
                            if (matcher.find()) {
                                youtubeId = matcher.group();
                            } else {
                                youtubeId = "";
                            }
                            Intrinsics.checkNotNull(youtubeId);
                            // As in the join branch, an empty YouTube match falls through to the
                            // checks below.
                            if (youtubeId.length() > 0) {
                                videoType = SessionEnum$SessionLiveStreamVideoType.YOUTUBE.toString();
                                AgendaInfo agendaInfo4 = agendaFragment.agendaInfo;
                                String streamRecordingLink = agendaInfo4 == null ? null : agendaInfo4.getStreamRecordingLink();
                                Matcher matcher2 = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(streamRecordingLink);
                                videoId = String.valueOf(matcher2.find() ? matcher2.group() : "");
                                break resolveVideo;
                            }
                        }
                        AgendaInfo agendaInfo3 = agendaFragment.agendaInfo;
                        String recordingLink;
                        if (agendaInfo3 == null) {
                            recordingLink = null;
                        } else {
                            recordingLink = agendaInfo3.getStreamRecordingLink();
                        }
                        // No recording link: empty type and id. For a watch session this usually
                        // ends in openInChromeTab with an empty string.
                        if (recordingLink == null) {
                            videoType = "";
                            videoId = "";
                            break resolveVideo;
                        }
                        // Case-sensitive "vimeo" check. The recording link itself becomes the id.
                        if (StringsKt.contains(recordingLink, "vimeo", false)) {
                            videoType = SessionEnum$SessionLiveStreamVideoType.VIMEO.toString();
                            AgendaInfo agendaInfo5 = agendaFragment.agendaInfo;
                            if (agendaInfo5 == null) {
                                videoId = null;
                            } else {
                                videoId = agendaInfo5.getStreamRecordingLink();
                            }
                            Intrinsics.checkNotNull(videoId);
                        } else {
                            AgendaInfo agendaInfo5 = agendaFragment.agendaInfo;
                            if ((agendaInfo5 == null ? null : agendaInfo5.getStreamTypeId()) != null) {
                                AgendaInfo agendaInfo6 = agendaFragment.agendaInfo;
                                // Unlike the join branch, a watch with stream type id 6 keeps the
                                // recording link as its id, so the player gets something to play.
                                if (agendaInfo6 == null ? false : Intrinsics.areEqual(agendaInfo6.getStreamTypeId(), Integer.valueOf(6))) {
                                    videoType = SessionEnum$SessionLiveStreamVideoType.PRE_RECORD.toString();
                                    AgendaInfo agendaInfo7 = agendaFragment.agendaInfo;
                                    if (agendaInfo7 == null) {
                                        videoId = null;
                                    } else {
                                        videoId = agendaInfo7.getStreamRecordingLink();
                                    }
                                    Intrinsics.checkNotNull(videoId);
                                    break resolveVideo;
                                }
                            }
                            AgendaInfo agendaInfo6 = agendaFragment.agendaInfo;
                            String streamRecordingLink;
                            if (agendaInfo6 == null || (streamRecordingLink = agendaInfo6.getStreamRecordingLink()) == null) {
                                streamRecordingLink = "";
                            }
                            // Same two Mux patterns as the join branch, applied to the recording
                            // link.
                            if (Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8").matcher(streamRecordingLink).find()
                                    || Pattern.compile("https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4").matcher(streamRecordingLink).find()) {
                                videoType = SessionEnum$SessionLiveStreamVideoType.M3U8.toString();
                                AgendaInfo agendaInfo7 = agendaFragment.agendaInfo;
                                if (agendaInfo7 == null) {
                                    videoId = null;
                                } else {
                                    videoId = agendaInfo7.getStreamRecordingLink();
                                }
                                Intrinsics.checkNotNull(videoId);
                            } else {
                                // Unmatched recording link: raw link as id, empty type.
                                AgendaInfo agendaInfo7 = agendaFragment.agendaInfo;
                                if (agendaInfo7 == null) {
                                    videoId = null;
                                } else {
                                    videoId = agendaInfo7.getStreamRecordingLink();
                                }
                                Intrinsics.checkNotNull(videoId);
                                videoType = "";
                            }
                        }
                    }
                }
                // The intent and its time extras are built before the dispatch, even on paths that
                // end in a browser tab or a webinar join and never start it.
                Intent intent = new Intent(agendaFragment.activityContext, SessionDetailActivity.class);
                intent.putExtra("IS_HOST", agendaFragment.isUserHost);
                AgendaInfo agendaInfo8 = agendaFragment.agendaInfo;
                // Both times default to "0" when the agenda or its value is null. An agenda with a
                // start but no end sends the real start and an end of "0".
                String endTimeMilli = "0";
                String startTimeMilli;
                if (agendaInfo8 == null || (startTimeMilli = agendaInfo8.getStartTimeMilli()) == null) {
                    startTimeMilli = "0";
                }
                intent.putExtra("session_start_milli", startTimeMilli);
                AgendaInfo agendaInfo9 = agendaFragment.agendaInfo;
                if (agendaInfo9 != null) {
                    String sessionEndMilli = agendaInfo9.getEndTimeMilli();
                    if (sessionEndMilli != null) {
                        endTimeMilli = sessionEndMilli;
                    }
                }
                intent.putExtra("session_end_milli", endTimeMilli);
                AgendaInfo agendaInfo10 = agendaFragment.agendaInfo;
                // The sheet stays open only when a webinar or meeting is joined
                boolean keepOpen;
                // "break handled" means something was launched, or a browser tab opened, and the
                // sheet should close. "break joined" is taken only after joinWebinar and skips the
                // dismiss.
                joined:
                {
                    handled:
                    {
                        // A player meta type of "2" is checked before any player type and
                        // overrides them. Both its branches send VIDEO_META_IFRAME instead of the
                        // resolved videoType.
                        if ((agendaInfo10 == null ? null : agendaInfo10.getPlayerMetaTypeId()) != null) {
                            AgendaInfo agendaInfo11 = agendaFragment.agendaInfo;
                            if (Intrinsics.areEqual(agendaInfo11 == null ? null : agendaInfo11.getPlayerMetaTypeId(), "2")) {
                                if (Intrinsics.areEqual(sessionType, SessionEnum$SessionType.WATCH.toString())) {
                                    // A watch with a resolved source opens the detail screen. A
                                    // watch without one opens videoId in a browser tab, and that
                                    // may be the raw link or an empty string.
                                    if (videoType.length() > 0) {
                                        intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                        intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                        intent.putExtra("SESSION_TYPE", sessionType);
                                        intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum$SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString());
                                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                                        agendaFragment.startActivity(intent);
                                        break handled;
                                    }
                                    agendaFragment.openInChromeTab(videoId);
                                    break handled;
                                }
                                // Joins on this path open the detail screen whether or not a
                                // source was found.
                                intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum$SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString());
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                agendaFragment.startActivity(intent);
                                break handled;
                            }
                        }
                        AgendaInfo agendaInfo12 = agendaFragment.agendaInfo;
                        // Player type "1". This is the only path that calls joinWebinar with the
                        // webinar id.
                        if ((agendaInfo12 == null ? null : agendaInfo12.getPlayerTypeId()) != null) {
                            AgendaInfo agendaInfo13 = agendaFragment.agendaInfo;
                            if (Intrinsics.areEqual(agendaInfo13 == null ? null : agendaInfo13.getPlayerTypeId(), "1")) {
                                AgendaInfo agendaInfo14 = agendaFragment.agendaInfo;
                                selfHosted:
                                {
                                    // The self-hosted check applies only when isSelfHosted is "1"
                                    // or "2". A null value or any other value leaves this block
                                    // and goes on to the stream type checks.
                                    if ((agendaInfo14 == null ? null : agendaInfo14.isSelfHosted()) != null) {
                                        AgendaInfo agendaInfo15 = agendaFragment.agendaInfo;
                                        if (!Intrinsics.areEqual(agendaInfo15 == null ? null : agendaInfo15.isSelfHosted(), "1")) {
                                            AgendaInfo agendaInfo16 = agendaFragment.agendaInfo;
                                            if (!Intrinsics.areEqual(agendaInfo16 == null ? null : agendaInfo16.isSelfHosted(), "2")) {
                                                break selfHosted;
                                            }
                                        }
                                        // Self-hosted sessions, join or watch, open the detail
                                        // screen when a source was resolved and otherwise open a
                                        // browser tab.
                                        if (videoType.length() > 0) {
                                            intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                            intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                            intent.putExtra("SESSION_TYPE", sessionType);
                                            intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                            intent.putExtra("SESSION_VIDEO_ID", videoId);
                                            agendaFragment.startActivity(intent);
                                            break handled;
                                        }
                                        agendaFragment.openInChromeTab(videoId);
                                        break handled;
                                    }
                                }
                                AgendaInfo agendaInfo18 = agendaFragment.agendaInfo;
                                // Stream type id 6 opens the detail screen for both join and
                                // watch, before the watch check below.
                                if ((agendaInfo18 == null ? null : agendaInfo18.getStreamTypeId()) != null) {
                                    AgendaInfo agendaInfo19 = agendaFragment.agendaInfo;
                                    if (agendaInfo19 == null ? false : Intrinsics.areEqual(agendaInfo19.getStreamTypeId(), Integer.valueOf(6))) {
                                        intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                        intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                        intent.putExtra("SESSION_TYPE", sessionType);
                                        intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                                        agendaFragment.startActivity(intent);
                                        break handled;
                                    }
                                }
                                // Watch sessions end here. Only joins go on to joinWebinar.
                                if (Intrinsics.areEqual(sessionType, SessionEnum$SessionType.WATCH.toString())) {
                                    if (videoType.length() > 0) {
                                        intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                        intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                        intent.putExtra("SESSION_TYPE", sessionType);
                                        intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                                        agendaFragment.startActivity(intent);
                                        break handled;
                                    }
                                    agendaFragment.openInChromeTab(videoId);
                                    break handled;
                                }
                                AgendaInfo agendaInfo20 = agendaFragment.agendaInfo;
                                if ((agendaInfo20 == null ? null : agendaInfo20.getStreamTypeId()) != null) {
                                    AgendaInfo agendaInfo21 = agendaFragment.agendaInfo;
                                    // The third argument to joinWebinar is true only for stream
                                    // type id 5. Every other join on this path passes false, and
                                    // both keep the sheet open.
                                    if (agendaInfo21 == null ? false : Intrinsics.areEqual(agendaInfo21.getStreamTypeId(), Integer.valueOf(5))) {
                                        agendaFragment.joinWebinar(meeting_id == null ? "" : meeting_id, false, true);
                                        keepOpen = true;
                                        break joined;
                                    }
                                }
                                agendaFragment.joinWebinar(meeting_id == null ? "" : meeting_id, false, false);
                                keepOpen = true;
                                break joined;
                            }
                        }
                        AgendaInfo agendaInfo22 = agendaFragment.agendaInfo;
                        // Player type "2". Watch sessions behave as on the other paths; joins open
                        // the detail screen with the EPITOME video type, whatever was resolved.
                        if ((agendaInfo22 == null ? null : agendaInfo22.getPlayerTypeId()) != null) {
                            AgendaInfo agendaInfo23 = agendaFragment.agendaInfo;
                            if (Intrinsics.areEqual(agendaInfo23 == null ? null : agendaInfo23.getPlayerTypeId(), "2")) {
                                if (Intrinsics.areEqual(sessionType, SessionEnum$SessionType.WATCH.toString())) {
                                    if (videoType.length() > 0) {
                                        intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                        intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                        intent.putExtra("SESSION_TYPE", sessionType);
                                        intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                                        agendaFragment.startActivity(intent);
                                        break handled;
                                    }
                                    agendaFragment.openInChromeTab(videoId);
                                    break handled;
                                }
                                intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                intent.putExtra("SESSION_TYPE", sessionType);
                                intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum$SessionLiveStreamVideoType.EPITOME.toString());
                                intent.putExtra("SESSION_VIDEO_ID", videoId);
                                agendaFragment.startActivity(intent);
                                break handled;
                            }
                        }
                        AgendaInfo agendaInfo24 = agendaFragment.agendaInfo;
                        if ((agendaInfo24 == null ? null : agendaInfo24.getPlayerTypeId()) != null) {
                            AgendaInfo agendaInfo25 = agendaFragment.agendaInfo;
                            // Player type "3". Only a host whose agenda has stream type id 4 tries
                            // to join a meeting. Everyone else follows the same watch and join
                            // rules as player type "2".
                            if (Intrinsics.areEqual(agendaInfo25 == null ? null : agendaInfo25.getPlayerTypeId(), "3")) {
                                AgendaInfo agendaInfo26 = agendaFragment.agendaInfo;
                                if ((agendaInfo26 == null ? false : Intrinsics.areEqual(agendaInfo26.getStreamTypeId(), Integer.valueOf(4))) && agendaFragment.isUserHost) {
                                    AgendaInfo agendaInfo27 = agendaFragment.agendaInfo;
                                    String currentMeetingId;
                                    if (agendaInfo27 == null) {
                                        currentMeetingId = null;
                                    } else {
                                        currentMeetingId = agendaInfo27.getMeetingId();
                                    }
                                    // Copies the agenda's meeting id only when it is non-null and
                                    // non-empty. Otherwise meetingId stays "".
                                    if (currentMeetingId != null && currentMeetingId.length() != 0) {
                                        AgendaInfo agendaInfo28 = agendaFragment.agendaInfo;
                                        if (agendaInfo28 != null) {
                                            String agendaMeetingId = agendaInfo28.getMeetingId();
                                            if (agendaMeetingId != null) {
                                                meetingId = agendaMeetingId;
                                            }
                                        }
                                    }
                                    // A host with no meeting id falls out of every block, launches
                                    // nothing, and still has the sheet dismissed below.
                                    if (meetingId.length() > 0) {
                                        agendaFragment.joinWebinar(meetingId, true, false);
                                        keepOpen = true;
                                        break joined;
                                    }
                                } else {
                                    if (Intrinsics.areEqual(sessionType, SessionEnum$SessionType.WATCH.toString())) {
                                        if (videoType.length() > 0) {
                                            intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                            intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                            intent.putExtra("SESSION_TYPE", sessionType);
                                            intent.putExtra("SESSION_VIDEO_TYPE", videoType);
                                            intent.putExtra("SESSION_VIDEO_ID", videoId);
                                            agendaFragment.startActivity(intent);
                                        } else {
                                            agendaFragment.openInChromeTab(videoId);
                                        }
                                    } else {
                                        intent.putExtra("AgendaId", String.valueOf(agendaFragment.agendaId));
                                        intent.putExtra("AGENDA_ITEM_ITEM", agendaFragment.agendaItem);
                                        intent.putExtra("SESSION_TYPE", sessionType);
                                        intent.putExtra("SESSION_VIDEO_TYPE", SessionEnum$SessionLiveStreamVideoType.EPITOME.toString());
                                        intent.putExtra("SESSION_VIDEO_ID", videoId);
                                        agendaFragment.startActivity(intent);
                                    }
                                }
                            } else {
                                agendaFragment.openInChromeTab(videoId);
                            }
                        } else {
                            // With no player type and no meta player type of "2", the fallback is
                            // also a browser tab.
                            agendaFragment.openInChromeTab(videoId);
                        }
                    }
                    // Reached from every "break handled" and from the host path that found no
                    // meeting id.
                    keepOpen = false;
                }
                // Dismisses the sheet on every path except a started join.
                if (!keepOpen) {
                    agendaFragment.dismiss();
                }
                return;
            }
            case 1: {
                // Room action button. Opens a dialog for the room's partner, and only when the
                // partner id is present and the context check passes.
                RoomInfoFragment roomInfoFragment = (RoomInfoFragment) target;
                ActionBinding actionBinding = (ActionBinding) extra;
                int i = RoomInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(roomInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(actionBinding, "$this_apply");
                String partnerId = roomInfoFragment.room.getPartnerId();
                // A null or empty partner id, or a context that fails isValidContext, makes the
                // tap do nothing.
                if (partnerId != null && partnerId.length() != 0 && CommonUtilsKt.isValidContext(roomInfoFragment.getContextToPass())) {
                    DialogFactory dialogFactory = DialogFactory.INSTANCE;
                    // Integer.parseInt throws NumberFormatException when the partner id is not a
                    // plain decimal integer, for example "12a".
                    DialogFragment R = DialogFactory.newInstance(Integer.parseInt(roomInfoFragment.room.getPartnerId()));
                    // The context is cast to FragmentActivity so the dialog can be shown on its
                    // support FragmentManager. Any other Context type would throw
                    // ClassCastException here.
                    FragmentManager supportFragmentManager = ((FragmentActivity) roomInfoFragment.getContextToPass()).getSupportFragmentManager();
                    DialogFactory dialogFactory2 = DialogFactory.INSTANCE;
                    R.show(supportFragmentManager, DialogFactory.TAG);
                    // Blocks repeated taps until the posted task runs
                    actionBinding.actionButton.setEnabled(false);
                    // Posted on the main looper 200 ms later, so the button stays disabled for at
                    // least that long.
                    new Handler(Looper.getMainLooper()).postDelayed(new app.ui.DelayedTaskDispatcher(actionBinding), 200L);
                }
                return;
            }
            case 2: {
                // Profile URL field. A non-empty field value is opened through a document viewer
                // address; otherwise the user gets a toast.
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) target;
                FieldUrlFragment fieldUrlFragment = (FieldUrlFragment) extra;
                int i2 = FieldUrlFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fieldUrlFragment, "this$0");
                String str = null;
                // A null item and a null or empty value both take the toast path below.
                if (!((userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldValue()) == null || userProfileFieldsItem.getFieldValue().length() == 0)) {
                    StringBuilder sb = new StringBuilder();
                    // The field value is appended as is, without URL encoding, after the viewer's
                    // "url=" parameter.
                    sb.append("https://drive.google.com/viewerng/viewer?embedded=true&url=");
                    if (userProfileFieldsItem != null) {
                        str = userProfileFieldsItem.getFieldValue();
                    }
                    sb.append(str);
                    String sb2 = sb.toString();
                    UiUtils uiUtils = UiUtils.INSTANCE;
                    FragmentActivity requireActivity = fieldUrlFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    uiUtils.openUrl(requireActivity, sb2);
                    return;
                }
                // The invalid-URL message is shown only if the resource string is non-empty.
                // Either way the method returns without opening anything.
                FragmentActivity requireActivity2 = fieldUrlFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                String string = fieldUrlFragment.getString(R.string.INVALID_WEBSITE_URL);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.INVALID_WEBSITE_URL)");
                if (string.length() > 0) {
                    Toast.makeText(requireActivity2, string, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 3: {
                // Invoice popup action. It does anything only while the popup is showing, so a
                // second tap after dismissal is ignored.
                PopupWindow popupWindow = (PopupWindow) target;
                TicketInvoiceFragment ticketInvoiceFragment = (TicketInvoiceFragment) extra;
                int i3 = TicketInvoiceFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(ticketInvoiceFragment, "this$0");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Builds a fresh request body from the fragment's current invoice. Each field
                    // is copied separately and becomes null when invoiceResponse is null.
                    TicketInvoiceResponse ticketInvoiceResponse = new TicketInvoiceResponse();
                    TicketInvoiceResponse ticketInvoiceResponse2 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setDiscount(ticketInvoiceResponse2 == null ? null : ticketInvoiceResponse2.getDiscount());
                    TicketInvoiceResponse ticketInvoiceResponse3 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setInvoiceDate(ticketInvoiceResponse3 == null ? null : ticketInvoiceResponse3.getInvoiceDate());
                    TicketInvoiceResponse ticketInvoiceResponse4 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setInvoiceNo(ticketInvoiceResponse4 == null ? null : ticketInvoiceResponse4.getInvoiceNo());
                    TicketInvoiceResponse ticketInvoiceResponse5 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setInvoiceTo(ticketInvoiceResponse5 == null ? null : ticketInvoiceResponse5.getInvoiceTo());
                    TicketInvoiceResponse ticketInvoiceResponse6 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setProcessingFee(ticketInvoiceResponse6 == null ? null : ticketInvoiceResponse6.getProcessingFee());
                    TicketInvoiceResponse ticketInvoiceResponse7 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setQuantity(ticketInvoiceResponse7 == null ? null : ticketInvoiceResponse7.getQuantity());
                    TicketInvoiceResponse ticketInvoiceResponse8 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setSubtotal(ticketInvoiceResponse8 == null ? null : ticketInvoiceResponse8.getSubtotal());
                    TicketInvoiceResponse ticketInvoiceResponse9 = ticketInvoiceFragment.invoiceResponse;
                    ticketInvoiceResponse.setTickets(ticketInvoiceResponse9 == null ? null : ticketInvoiceResponse9.getTickets());
                    // Logo and name come from the fragment, not from the invoice response, so they
                    // are set even when invoiceResponse is null.
                    ticketInvoiceResponse.setEventLogo(ticketInvoiceFragment.eventLogo);
                    ticketInvoiceResponse.setEventName(ticketInvoiceFragment.eventName);
                    TicketInvoiceResponse ticketInvoiceResponse10 = ticketInvoiceFragment.invoiceResponse;
                    String str2 = null;
                    Currency currency;
                    // The sign is the currency symbol. It is null when the invoice or its currency
                    // is missing.
                    if (!(ticketInvoiceResponse10 == null || (currency = ticketInvoiceResponse10.getCurrency()) == null)) {
                        str2 = currency.getSymbol();
                    }
                    ticketInvoiceResponse.setSign(str2);
                    ProfileSectionsViewModel B = ticketInvoiceFragment.getViewModel();
                    // The invoice is wrapped in a Payload and then a Request before it is sent to
                    // sendInvoiceAsEmail.
                    Request request = new Request(new Payload(ticketInvoiceResponse));
                    Objects.requireNonNull(B);
                    ProfileApiService repository = B.getProfileSectionsUseCase();
                    Objects.requireNonNull(repository);
                    // The API's single-value result is turned into an Observable so the operators
                    // below can map it and prepend a loading state.
                    Observable call = repository.getApi().sendInvoiceAsEmail(request).toObservable();
                    MixedResponseMapper responseMapper = MixedResponseMapper.INVOICE_RESULT;
                    Objects.requireNonNull(call);
                    // Maps the raw response through INVOICE_RESULT before error handling is
                    // applied.
                    io.reactivex.internal.operators.observable.ObservableMap mapped = new io.reactivex.internal.operators.observable.ObservableMap<>(call,
                            responseMapper);
                    NotificationSessionMapper errorMapper = NotificationSessionMapper.INVOICE_ERROR;
                    // onErrorReturn turns a failed call into an INVOICE_ERROR value, so the stream
                    // completes normally. startWith emits Loading first. The request runs on the
                    // io scheduler and results reach the consumer on the main thread, and the
                    // subscription is kept in the view model's disposables.
                    B.getDisposables().add(new io.reactivex.internal.operators.observable.ObservableOnErrorReturn<>(mapped, errorMapper)
                            .startWith(ProfileApiService.Result.Loading.INSTANCE)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultConsumer(B, 2)));
                    return;
                }
                return;
            }
            // Exhibitor search. It also catches any kind other than 0 to 3, and the constructors
            // only ever set 4 here.
            default: {
                Context context = (Context) target;
                ExhibitorFragment exhibitorFragment = (ExhibitorFragment) extra;
                int i4 = ExhibitorFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(exhibitorFragment, "this$0");
                Intent intent2 = new Intent(context, SearchActivity.class);
                // Tells the search screen where it was opened from, using the fragment's simple
                // class name, and passes the exhibitor category.
                intent2.putExtra("camefrom", ExhibitorFragment.class.getSimpleName());
                intent2.putExtra("EXHIBITOR CATEGORY", exhibitorFragment.category);
                exhibitorFragment.startActivity(intent2);
                return;
            }
        }
    }

    /**
     * Kind 4: exhibitor search, with the context as target and the fragment as extra.
     */
    public DispatchingClickListener(Context context, ExhibitorFragment exhibitorFragment) {
        kind = 4;
        target = context;
        extra = exhibitorFragment;
    }

    /**
     * Kind 3: the invoice popup as target and its fragment as extra.
     */
    public DispatchingClickListener(PopupWindow popupWindow, TicketInvoiceFragment ticketInvoiceFragment) {
        kind = 3;
        target = popupWindow;
        extra = ticketInvoiceFragment;
    }

    /**
     * Kind 0: the agenda fragment as target and the join/watch text view, whose tag picks the
     * branch, as extra.
     */
    public DispatchingClickListener(AgendaFragment agendaFragment, CustomThemeTextView customThemeTextView) {
        kind = 0;
        target = agendaFragment;
        extra = customThemeTextView;
    }

    /**
     * Kind 2: the profile field item as target and its fragment as extra. Unlike the other cases,
     * the item may be null.
     */
    public DispatchingClickListener(UserProfileFieldsItem userProfileFieldsItem, FieldUrlFragment fieldUrlFragment) {
        kind = 2;
        target = userProfileFieldsItem;
        extra = fieldUrlFragment;
    }

    /**
     * Kind 1: the room fragment as target and the action binding whose button is disabled as
     * extra.
     */
    public DispatchingClickListener(RoomInfoFragment roomInfoFragment, ActionBinding actionBinding) {
        kind = 1;
        target = roomInfoFragment;
        extra = actionBinding;
    }
}
