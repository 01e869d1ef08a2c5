/*
 * Handles every tap on the feed detail screen through one listener whose actionType, fixed at
 * construction, picks what a click does: open the attendee sheet for the post's author, toggle a
 * like (logging an analytics event only when liking), start inline video playback, mark or view
 * interest, or open the video full screen. Each branch reads the same two fields and works mainly
 * through FeedDetailActivity, which holds the shared state: the view binding, the player, the view
 * model and the interest-observer flag. The inline-video branch creates activity.player and gives
 * the full-screen icon a new listener with actionType 13. The default branch reads that player, so
 * it depends on the video branch having run first.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet.InterestedUsersSheet;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.ui.activity.FullVideoActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.viewmodels.feed.FeedViewModel;

import app.databinding.FeedDetailBinding;
import app.databinding.FeedDetailContentBinding;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;
import app.util.CommonUtilsKt;

import analytics.AnalyticsEventBuilder;

import cacheevict.VideoCacheEvictor;

import kotlin.jvm.internal.Intrinsics;

import io.agora.rtc.R;

import java.io.File;

import org.json.JSONObject;

import player.ExoVideoPlayer;

import playerdb.VideoDatabaseProvider;

import playerutil.PlayerUtils;

import settings.AppSettings;

public final class FeedDetailClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 to 12 have their own cases, and any other
     * value, such as the 13 set on the full-screen icon, falls to the default branch.
     */
    public final int actionType;
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                UserId userId = feedsItem.getUserId();
                // A missing UserId does not stop the sheet from opening: the ternary yields null
                // and String.valueOf turns it into the text "null", which is passed on as the id.
                String userid = String.valueOf(userId == null ? null : userId.getId());
                activity.showAttendeeSheet(userid);
                break;
            }

            case 1: {
                FeedsItem feedsItem = this.feedsItem;
                FeedDetailActivity activity = this.activity;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // areEqual(isLiked, false) holds only when isLiked is exactly false, so the event
                // is logged only when this tap is about to add a like. A null or true value skips
                // logging and goes straight to toggleLike.
                if (Intrinsics.areEqual(feedsItem.isLiked(), false)) {
                    try {
                        Bundle bundle = new Bundle();
                        String feedId = feedsItem.getId();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedId);
                        new AnalyticsEventBuilder(10).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    } catch (Exception ex) {
                        // JSONObject.put declares the checked JSONException, and sneakyThrow
                        // passes it, or any failure from logEvent, up unchanged. When that happens
                        // the click ends before toggleLike runs.
                        throw sneakyThrow(ex);
                    }
                }
                FeedType.DISCUSSION.toString();
                // The like state itself is flipped by the activity whether or not the event was
                // logged.
                activity.toggleLike(feedsItem);
                break;
            }

            case 2: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                UserId userId = feedsItem.getUserId();
                String userid = String.valueOf(userId == null ? null : userId.getId());
                activity.showAttendeeSheet(userid);
                break;
            }

            case 3: {
                FeedsItem feedsItem = this.feedsItem;
                FeedDetailActivity activity = this.activity;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(feedsItem.isLiked(), false)) {
                    try {
                        Bundle bundle = new Bundle();
                        String feedId = feedsItem.getId();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedId);
                        new AnalyticsEventBuilder(10).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    } catch (Exception ex) {
                        throw sneakyThrow(ex);
                    }
                }
                FeedType.POLLS.toString();
                activity.toggleLike(feedsItem);
                break;
            }

            case 4: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                // The binding may be null, so each view lookup below is guarded on its own and
                // missing views are simply skipped.
                FeedDetailBinding binding = activity.binding;
                FrameLayout frameLayout = null;
                PlayerView playerView = binding == null ? null : binding.playerView;
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
                FeedDetailBinding binding2 = activity.binding;
                ImageView imageView = binding2 == null ? null : binding2.videoThumbnail;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                FeedDetailBinding binding3 = activity.binding;
                ImageView imageView1 = binding3 == null ? null : binding3.playIcon;
                if (imageView1 != null) {
                    imageView1.setVisibility(View.GONE);
                }
                // Each tap builds a new player and stores it on the activity, replacing any player
                // left from an earlier tap. The default branch later reads this field.
                activity.player = new ExoVideoPlayer.Builder(activity).build();
                ExoVideoPlayer player = activity.player;
                if (player != null) {
                    // Playback stays off while the source is set up and is switched on only after
                    // the player is attached to the view.
                    player.setPlayWhenReady(false);
                }
                com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(activity.getApplicationContext(), PlayerUtils.getUserAgent(activity.getApplicationContext(), activity.getString(R.string.app_name)));
                // The video cache is shared and created only once.
                if (UiUtils.videoCache == null) {
                    UiUtils.videoCache = new com.google.android.exoplayer2.upstream.cache.SimpleCache(new File(activity.getCacheDir(), "exoCache"), new VideoCacheEvictor(), new VideoDatabaseProvider(activity));
                }
                com.google.android.exoplayer2.upstream.cache.SimpleCache simpleCache = UiUtils.videoCache;
                com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory cacheDataSourceFactory = simpleCache == null ? null : new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(simpleCache, dataSourceFactory);
                // cacheDataSourceFactory is null only if the shared cache is still null after the
                // creation step above; in that case this check throws and playback never starts.
                Intrinsics.checkNotNull(cacheDataSourceFactory);
                // The path is built as mediaBaseUrl + "feed/" + folder name + separator +
                // "videos/" + video name. For example, a base "B", a folder "F" and a video
                // "v.mp4" give "Bfeed/F/videos/v.mp4" when File.separator is "/". The default
                // branch builds the same string.
                String videoPath = Store.mediaBaseUrl + "feed" + '/' + AppSettings.Companion.getFolderName() + File.separator + "videos" + '/' + feedsItem.getVideo();
                Uri parse = Uri.parse(videoPath);
                // Fetches go through the cache factory, so bytes already held in the shared cache
                // are read from disk instead of being downloaded again.
                com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(parse);
                ExoVideoPlayer player2 = activity.player;
                if (player2 != null) {
                    player2.prepare(mediaSource, true);
                }
                FeedDetailBinding binding4 = activity.binding;
                PlayerView playerView2 = binding4 == null ? null : binding4.playerView;
                if (playerView2 != null) {
                    playerView2.setResizeMode(2);
                }
                FeedDetailBinding binding5 = activity.binding;
                PlayerView playerView3 = binding5 == null ? null : binding5.playerView;
                if (playerView3 != null) {
                    // Attaching the player to the view is what makes the prepared video visible.
                    // It happens after prepare and before playback is turned on.
                    playerView3.setPlayer(activity.player);
                }
                ExoVideoPlayer player3 = activity.player;
                if (player3 != null) {
                    player3.setPlayWhenReady(true);
                }
                FeedDetailBinding binding01 = activity.binding;
                if (binding01 != null) {
                    frameLayout = binding01.playerView;
                }
                // The full-screen icon is looked up inside the player view's own layout. If the
                // binding or the icon is missing, no full-screen handler is set.
                ImageView fullScreenIcon = frameLayout == null ? null : frameLayout.findViewById(com.torritra.wwcca.R.id.exo_fullscreen_icon);
                if (fullScreenIcon != null) {
                    // Action 13 has no case of its own, so a tap on this icon reaches the default
                    // branch and opens the full-screen activity with the player created above.
                    fullScreenIcon.setOnClickListener(new FeedDetailClickListener2(activity, feedsItem, 13));
                }
                ExoVideoPlayer player4 = activity.player;
                if (player4 != null) {
                    player4.setPlayWhenReady(true);
                }
                break;
            }

            case 5: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                UserId userId = feedsItem.getUserId();
                String userid = String.valueOf(userId == null ? null : userId.getId());
                activity.showAttendeeSheet(userid);
                break;
            }

            case 6: {
                FeedsItem feedsItem = this.feedsItem;
                FeedDetailActivity activity = this.activity;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(feedsItem.isLiked(), false)) {
                    try {
                        Bundle bundle = new Bundle();
                        String feedId = feedsItem.getId();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedId);
                        new AnalyticsEventBuilder(10).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    } catch (Exception ex) {
                        throw sneakyThrow(ex);
                    }
                }
                FeedType.PHOTO.toString();
                activity.toggleLike(feedsItem);
                break;
            }

            case 7: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                UserId userId = feedsItem.getUserId();
                String userid = String.valueOf(userId == null ? null : userId.getId());
                activity.showAttendeeSheet(userid);
                break;
            }

            case 8: {
                FeedsItem feedsItem = this.feedsItem;
                FeedDetailActivity activity = this.activity;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(feedsItem.isLiked(), false)) {
                    try {
                        Bundle bundle = new Bundle();
                        String feedId = feedsItem.getId();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedId);
                        new AnalyticsEventBuilder(10).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    } catch (Exception ex) {
                        throw sneakyThrow(ex);
                    }
                }
                FeedType.INTRO.toString();
                activity.toggleLike(feedsItem);
                break;
            }

            case 9: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                FeedDetailBinding binding = activity.binding;
                AppCompatTextView btnText = null;
                if (binding != null) {
                    FeedDetailContentBinding contentBinding = binding.content;
                    if (contentBinding != null) {
                        btnText = contentBinding.interestedText;
                    }
                }
                // The button label tells whether the user has already marked interest.
                if (Intrinsics.areEqual(String.valueOf(btnText == null ? null : btnText.getText()), activity.getString(com.torritra.wwcca.R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED))) {
                    InterestedUsersSheet interestedUserSheet = InterestedUsersSheet.Companion;
                    String id = feedsItem.getId();
                    Intrinsics.checkNotNull(id);
                    NavigateCallResponse navigationResponse = activity.navigateCallResponse;
                    InterestedUsersSheet usersSheet = new InterestedUsersSheet();
                    Bundle bundle = new Bundle();
                    // The sheet gets the feed id and navigation response through its fields rather
                    // than through the arguments bundle, which stays empty.
                    usersSheet.feedId = id;
                    usersSheet.navigateCallResponse = navigationResponse;
                    usersSheet.setArguments(bundle);
                    FragmentManager ft = activity.getSupportFragmentManager();
                    InterestedUsersSheet interestedUserSheet2 = InterestedUsersSheet.Companion;
                    usersSheet.show(ft, InterestedUsersSheet.TAG);
                } else {
                    // SecurePrefs is created lazily on first use. Its file name is "TORRITRA_APP_" +
                    // app name + "_" + prefsKey, and mode 0 is Context.MODE_PRIVATE.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        if (securePrefs != null) {
                            String appName = activity.getString(R.string.app_name);
                            String prefsKey = Store.eventType;
                            securePrefs.prefs = activity.getSharedPreferences("TORRITRA_APP_" + appName + '_' + prefsKey, 0);
                        }
                    }
                    SecurePrefs securePrefs = SecurePrefs.instance;
                    if (securePrefs != null) {
                        Integer position = feedsItem.getPosition();
                        // The post position must be set: checkNotNull throws on null before
                        // anything is stored or sent.
                        Intrinsics.checkNotNull(position);
                        securePrefs.putInt("itemPosition", position);
                    }
                    // Starts from an empty request and fills in only the feed id and the
                    // interested flag before wrapping it in Payload and Request.
                    FeedRequest request = new FeedRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
                    request.setFeedId(feedsItem.getId());
                    request.setInterested(true);
                    Payload payload = new Payload(request);
                    Request<Payload<FeedRequest>> feedRequest = new Request(payload);
                    FeedViewModel viewModel = activity.getViewModel();
                    // Offline taps send nothing, though the position above has already been stored
                    // and the observer below is still registered.
                    if (CommonUtilsKt.isNetworkConnected(activity)) {
                        viewModel.loadContestComments(feedRequest);
                    }
                    // The flag on the activity keeps later taps from adding a second observer. The
                    // first observer stays bound to the feedsItem from the tap that created it.
                    if (!activity.isInterestObserverAdded) {
                        activity.isInterestObserverAdded = true;
                        activity.getViewModel().likedUsers.observe(activity, new FeedItemObserver(feedsItem, activity, 0));
                    }
                }
                break;
            }

            case 10: {
                FeedsItem feedsItem = this.feedsItem;
                FeedDetailActivity activity = this.activity;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(feedsItem.isLiked(), false)) {
                    try {
                        Bundle bundle = new Bundle();
                        String feedId = feedsItem.getId();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedId);
                        new AnalyticsEventBuilder(10).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject);
                    } catch (Exception ex) {
                        throw sneakyThrow(ex);
                    }
                }
                FeedType.LINKS.toString();
                activity.toggleLike(feedsItem);
                break;
            }

            case 11: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                // Unlike the other like branches, this one toggles the like without logging an
                // analytics event.
                FeedType.LINKS.toString();
                activity.toggleLike(feedsItem);
                break;
            }

            case 12: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                UserId userId = feedsItem.getUserId();
                String userid = String.valueOf(userId == null ? null : userId.getId());
                activity.showAttendeeSheet(userid);
                break;
            }

            // Runs for any actionType outside 0 to 12, in practice 13 from the full-screen icon.
            // It passes the video path and current duration to FullVideoActivity, and the result
            // arrives under fullVideoRequestCode.
            default: {
                FeedDetailActivity activity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                int companion = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intent intent = new Intent(activity, FullVideoActivity.class);
                String videoPath = Store.mediaBaseUrl + "feed" + '/' + AppSettings.Companion.getFolderName() + File.separator + "videos" + '/' + feedsItem.getVideo();
                intent.putExtra("videoPath", videoPath);
                ExoVideoPlayer player = activity.player;
                // activity.player is set only by the inline-video branch, so this throws if that
                // branch has not run on this activity.
                Intrinsics.checkNotNull(player);
                // The duration from getDuration is cast to int, so any value beyond the int range
                // is truncated.
                intent.putExtra("videoDuration", (int) player.getDuration());
                activity.startActivityForResult(intent, activity.fullVideoRequestCode);
                break;
            }
        }
    }

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public FeedDetailClickListener2(FeedsItem feedsItem, FeedDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.feedsItem = feedsItem;
        this.activity = activity;
    }

    public FeedDetailClickListener2(FeedDetailActivity activity, FeedsItem feedsItem, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.feedsItem = feedsItem;
    }

    // Rethrows the exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it, and
        // the declared RuntimeException return type lets callers write "throw sneakyThrow(ex)".
        throw (T) thrown;
    }
}
