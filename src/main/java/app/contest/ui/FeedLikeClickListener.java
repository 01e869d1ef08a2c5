/*
 * Handles two kinds of click on a feed entry, picked by the constructor that built the listener.
 * Action 1 opens the contest sheet for entries with at least one like. Action 0 runs only while
 * the contest is neither upcoming nor ended. It saves the entry's position to shared preferences
 * and sends a request that flips the entry's like state. It then streams Loading, followed by the
 * mapped result or mapped error, into the options view model on the main thread. The first
 * action-0 click also makes the list fragment observe the view model's like result for as long as
 * its view lives.
 */
package app.contest.ui;

import android.content.Context;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.base.ApiResponseHandler;
import app.callback2.ErrorMapper;
import app.callback2.ResultMapper;
import app.contest.feed.ContestListFragment2;
import app.datetime.SecurePrefs;
import com.torritra.di.Store;
import com.torritra.enumeration.ContestStatus;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.ContestNavigationActivity;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;

import consumers.ResultConsumer;
import io.reactivex.Observable;
import repository.ContestRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import io.agora.rtc.R;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;

import java.util.Objects;

public final class FeedLikeClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 1 for the sheet path and 0 for the like request. onClick
     * treats any nonzero value as the sheet path.
     */
    public final int action;
    public final ResponseContestItem item;
    public final FeedFragment fragment;

    /**
     * Argument order picks the behaviour: entry then fragment gives action 1.
     */
    public FeedLikeClickListener(ResponseContestItem contestItem, FeedFragment feedFragment) {
        this.action = 1;
        this.item = contestItem;
        this.fragment = feedFragment;
    }

    /**
     * Fragment then entry gives action 0, the like request.
     */
    public FeedLikeClickListener(FeedFragment feedFragment, ResponseContestItem contestItem) {
        this.action = 0;
        this.fragment = feedFragment;
        this.item = contestItem;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        if (this.action != 0) {
            ResponseContestItem data = this.item;
            FeedFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Integer likes = data.getLikes();
            Intrinsics.checkNotNull(likes);
            // Example: 2 likes opens the sheet, while 0 likes does nothing. A null count throws.
            if (likes.intValue() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ContestListFragment2 contestListFragment2 = fragment.contestListFragment;
                ContestNavigationActivity contestNavigationActivity = (ContestNavigationActivity) fragment.activity;
                String id = data.getId();
                Intrinsics.checkNotNull(id);
                contestListFragment2.showContestSheet(contestNavigationActivity, id, true);
                return;
            }
            return;
        }
        FeedFragment fragment2 = this.fragment;
        ResponseContestItem data2 = this.item;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Intrinsics.checkNotNullParameter(data2, "$data");
        ContestListFragment2 contestListFragment22 = fragment2.contestListFragment;
        Objects.requireNonNull(contestListFragment22);
        // Case-insensitive comparison against the enum names. A null contestType equals neither,
        // so it counts as an active contest and the request is sent.
        if (!StringsKt.equals(contestListFragment22.contestType, ContestStatus.UPCOMING.toString(), true) && !StringsKt.equals(contestListFragment22.contestType, ContestStatus.ENDED.toString(), true)) {
            FeedsItem feedsItem = new FeedsItem();
            feedsItem.setPosition(data2.getPosition());
            Context context = contestListFragment22.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Lazily creates the shared preferences holder before storing the position.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs prefs = SecurePrefs.instance;
                if (prefs != null) {
                    String appName = context.getString(R.string.app_name);
                    Store store = Store.INSTANCE;
                    // The file name combines the app name and Store.eventType, and mode 0 is
                    // MODE_PRIVATE. Changing either part of the name means values saved under the
                    // old name are no longer read.
                    prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                }
            }
            // Reads the shared instance again, because the block above only runs on first use. The
            // entry's position must be non-null or this throws before any request is built.
            SecurePrefs prefs = SecurePrefs.instance;
            if (prefs != null) {
                Integer position = data2.getPosition();
                Intrinsics.checkNotNull(position);
                prefs.put("itemPosition", position);
            }
            FeedRequest feedRequest = new FeedRequest();
            feedRequest.setFeedId(data2.getFeedId());
            feedRequest.setCommentId(data2.getId());
            // Flips the current state: a stored "yes" in any letter case sends "NO". Anything
            // else, null included, sends "YES".
            if (StringsKt.equals(data2.isLiked(), "YES", true)) {
                feedRequest.setLike("NO");
            } else {
                feedRequest.setLike("YES");
            }
            Payload payload = new Payload<>(feedRequest);
            Request like = new Request<>(payload);
            ContestOptionsViewModel optionsViewModel = contestListFragment22.getOptionsViewModel();
            Objects.requireNonNull(optionsViewModel);
            ContestRepository repository = optionsViewModel.repository;
            Objects.requireNonNull(repository);
            // Converts the service call to an Observable so it can be mapped and subscribed to
            // below.
            Observable likeCall = repository.service.likeComment(like).toObservable();
            ResultMapper resultMapper = ResultMapper.INSTANCE;
            Objects.requireNonNull(likeCall);
            // Each response goes through ResultMapper. onErrorReturn then turns a failure into the
            // ErrorMapper value, so subscribers see Loading followed by one result and no error
            // signal.
            ObservableMap mapped = new ObservableMap<>(likeCall, resultMapper);
            ErrorMapper errorMapper = ErrorMapper.INSTANCE;
            // The request runs on the io scheduler and results arrive on the main thread. The
            // Disposable is added to the view model's disposables, so clearing them cancels an
            // in-flight request.
            optionsViewModel.disposables.add(new ObservableOnErrorReturn<>(mapped, errorMapper).startWith(ContestRepository.Result.Loading.INSTANCE)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(optionsViewModel, 1)));
            // The flag limits registration to one observer per fragment instance. Without it,
            // every click would add another observer, and each like result would be handled once
            // per earlier click.
            if (!contestListFragment22.likeObserved) {
                contestListFragment22.likeObserved = true;
                contestListFragment22.getOptionsViewModel().likeResult.observe(contestListFragment22.getViewLifecycleOwner(), new ApiResponseHandler(contestListFragment22, data2));
            }
        }
    }
}
