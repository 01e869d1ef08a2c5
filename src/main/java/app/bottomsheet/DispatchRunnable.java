/*
 * Carries one deferred UI action as a Runnable, paired with the object it acts on. Each
 * constructor overload stores its argument as target and fixes a numeric kind, sixteen kinds in
 * all. run() switches on kind, casts target back to the matching type, and performs that kind's
 * step. The steps include setting up read-more on the about text, refreshing the user from the
 * server, re-enabling buttons and refresh layouts, advancing an auto-scroll pager, restarting a
 * socket listener and re-running a feed search. Kind and target never change after construction,
 * so one instance always repeats the same action.
 */
package app.bottomsheet;

import android.content.Context;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.login.UserRequest;
import com.torritra.socket.SocketViewModel;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.wwcca.R;

import api.mapper.MixedResponseMapper;
import api.mapper.NotificationSessionMapper;
import userusecases.UserModuleUseCase;
import app.callbacks.ExhibitorOptionsFragment;
import app.databinding.BottomSheetAboutBinding;
import app.databinding.VirtualBoothViewMoreBinding;
import app.datetime.ReadMoreLayoutListener;
import app.feeds.ui.FeedsFragment;
import app.ui.ActivityComponent;
import app.ui.AttendeeListFragment;
import app.ui.BoothFragment;
import app.ui.ReplyFragment;
import app.ui.RoomListFragment;
import app.ui.ScheduleFragment;
import app.ui.ServiceComponent;
import io.reactivex.schedulers.Schedulers;
import app.profile.BookmarkListFragment;
import booth.VirtualBoothViewMoreFragment;
import userconsumers.UserResultConsumer;
import app.exhibitor.ExhibitorFragment;
import kotlin.jvm.internal.Intrinsics;
import listeners.BottomReachedCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import socket.SocketListener;

public final class DispatchRunnable implements Runnable {
    /**
     * Holds the object the action works on; its runtime type matches the constructor that set
     * kind, and run() casts it without checking.
     */
    public final Object target;
    /**
     * Chooses the branch in run(): 0 through 15, one value per constructor overload.
     */
    public final int kind;

    /**
     * Each constructor pairs one target type with the kind its run() branch expects. A new target
     * type needs a new constructor, kind value and case added together, or the cast in run()
     * fails.
     */
    public DispatchRunnable(AboutBottomSheet target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchRunnable(LoginBottomSheet target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchRunnable(VirtualBoothViewMoreFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchRunnable(ReplyFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchRunnable(ScheduleFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchRunnable(ActivityComponent target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchRunnable(RoomListFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchRunnable(RoomListFragment.RoomsAutoScrollTask target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchRunnable(AttendeeListFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public DispatchRunnable(ServiceComponent target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchRunnable(BoothFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchRunnable(FeedsFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchRunnable(ExhibitorOptionsFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchRunnable(BookmarkListFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchRunnable(ExhibitorFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchRunnable(BottomReachedCallback target) {
        this.kind = 15;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases 0 to 14 match the constructors of the same kind; kind 15 and any other value reach
        // default.
        switch (this.kind) {
            case 0:
                AboutBottomSheet aboutSheet = (AboutBottomSheet) this.target;
                BottomSheetAboutBinding aboutBinding = aboutSheet.layoutBottomSheetBinding;
                // An unassigned binding throws an uninitialized-property exception naming the
                // field. That call always throws, so the next throw statement is never reached.
                if (aboutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // Read-more is set up only when the text runs past 5 lines: 7 lines is collapsed,
                // while exactly 5 is left as is.
                if (aboutBinding.txtAbout.getLineCount() > 5) {
                    Context applicationContext = aboutSheet.requireContext();
                    // The binding is read and checked again before use, with the same
                    // uninitialized-property failure if it is null.
                    BottomSheetAboutBinding layoutBinding = aboutSheet.layoutBottomSheetBinding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    CustomThemeTextView txtAbout = layoutBinding.txtAbout;
                    Intrinsics.checkNotNullExpressionValue(txtAbout, "layoutBottomSheetBinding.txtAbout");
                    String readMore = aboutSheet.getResources().getString(R.string.READ_MORE_WITH_DOT);
                    Intrinsics.checkNotNullExpressionValue(readMore, "resources.getString(R.string.READ_MORE_WITH_DOT)");
                    try {
                        // Keep the original text in the tag
                        if (txtAbout.getTag() == null) {
                            // The text is stored only while the tag is empty, so repeated runs
                            // keep the first saved copy rather than whatever the view shows later.
                            txtAbout.setTag(txtAbout.getText());
                        }
                        // The global-layout listener acts after a layout pass, once line breaks
                        // are known. It gets the same 5-line limit as the check above, plus the
                        // read-more label and the context.
                        txtAbout.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ReadMoreLayoutListener(txtAbout, 5, readMore, applicationContext, true));
                    } catch (Exception ignored) {
                        // Read-more setup failures are ignored
                    }
                }
                break;
            case 1:
                // Refreshes the signed-in user for the sheet's email and streams the outcome to
                // the view model's consumer.
                LoginBottomSheet loginSheet = (LoginBottomSheet) this.target;
                LoginBottomSheet loginInstance = LoginBottomSheet.instance;
                UserViewModel viewModel = (UserViewModel) loginSheet.viewModel.getValue();
                String email = loginSheet.email;
                // Of the sheet's fields, only email goes into the request.
                UserRequest userRequest = new UserRequest(email);
                // The email is nested as UserRequest inside Payload inside Request, the shape that
                // refreshUser takes.
                Payload payload = new Payload<>(userRequest);
                Request request = new Request<>(payload);
                UserModuleUseCase userUseCase = viewModel.userModuleUseCase;
                // The repository call is converted to an Observable so that the operators below
                // can be chained on it.
                Observable call = userUseCase.repository.refreshUser(request).toObservable();
                MixedResponseMapper userMapper = MixedResponseMapper.USER;
                // Each server response passes through MixedResponseMapper.USER, which turns it
                // into a user result.
                io.reactivex.internal.operators.observable.ObservableMap mapped =
                        new io.reactivex.internal.operators.observable.ObservableMap<>(call, userMapper);
                NotificationSessionMapper sessionMapper = NotificationSessionMapper.USER;
                // The consumer receives Loading first, then either the mapped result or, after an
                // error, the value NotificationSessionMapper.USER returns, so errors become a
                // value instead of being passed on. Work runs on the io scheduler and results
                // arrive on the main thread. Adding the Disposable to viewModel.disposables ties
                // its cancellation to that collection.
                viewModel.disposables.add(new io.reactivex.internal.operators.observable.ObservableOnErrorReturn<>(mapped, sessionMapper)
                        .startWith(UserModuleUseCase.UserResult.Loading.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserResultConsumer(viewModel, 2)));
                break;
            case 2:
                VirtualBoothViewMoreFragment boothFragment = (VirtualBoothViewMoreFragment) this.target;
                VirtualBoothViewMoreFragment boothInstance = VirtualBoothViewMoreFragment.INSTANCE;
                VirtualBoothViewMoreBinding viewMoreBinding = boothFragment.fragmentVirtualBoothViewMoreBinding;
                // Turns the view-more button back on; if the binding is not assigned yet, this
                // throws instead of skipping.
                if (viewMoreBinding != null) {
                    viewMoreBinding.viewMoreButton.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentVirtualBoothViewMoreBinding");
                    throw null;
                }
                break;
            case 3:
                ReplyFragment replyFragment = (ReplyFragment) this.target;
                int replyRequestCode = ReplyFragment.REQUEST_CODE;
                // Clears the fragment's refreshing state.
                replyFragment.setRefreshing(false);
                break;
            case 4:
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
                int scheduleRequestCode = ScheduleFragment.REQUEST_CODE;
                scheduleFragment.refresh();
                break;
            case 5:
                ((ActivityComponent) this.target).showContent();
                break;
            case 6:
                ((RoomListFragment) this.target).getBinding().content.refreshLayout.setEnabled(true);
                break;
            case 7:
                RoomListFragment.RoomsAutoScrollTask autoScrollTask = (RoomListFragment.RoomsAutoScrollTask) this.target;
                int scrollDelay = RoomListFragment.RoomsAutoScrollTask.DELAY;
                // An empty list leaves position and the pager untouched.
                if (!autoScrollTask.items.isEmpty()) {
                    // Advances one page and wraps at the end: with 3 items, position 2 goes to 0
                    // and position 0 goes to 1.
                    if (autoScrollTask.position + 1 >= autoScrollTask.items.size()) {
                        autoScrollTask.position = 0;
                    } else {
                        autoScrollTask.position++;
                    }
                    autoScrollTask.viewPager.setCurrentItem(autoScrollTask.position);
                }
                break;
            case 8:
                ((AttendeeListFragment) this.target).getBinding().loadMoreButton.setEnabled(true);
                break;
            case 9:
                ServiceComponent serviceComponent = (ServiceComponent) this.target;
                ServiceComponent.Companion companion = ServiceComponent.Companion;
                // Paging, the item list and state are reset before the new listener starts, so
                // events from the new subscription don't mix with old data.
                serviceComponent.page = 0;
                serviceComponent.items.clear();
                serviceComponent.resetState();
                io.socket.client.Socket socket =
                        ((SocketViewModel) serviceComponent.socketViewModel.getValue()).getSocket();
                String type = serviceComponent.type;
                // SESSION gives "session", ROOMS gives "room", and every other type, null
                // included, gives "booth"; areEqual compares without failing on null.
                if (Intrinsics.areEqual(type, "SESSION")) {
                    String id = serviceComponent.id;
                    serviceComponent.socketListener = new SocketListener(socket, "session", id);
                } else if (Intrinsics.areEqual(type, "ROOMS")) {
                    String id = serviceComponent.id;
                    serviceComponent.socketListener = new SocketListener(socket, "room", id);
                } else {
                    String id = serviceComponent.id;
                    serviceComponent.socketListener = new SocketListener(socket, "booth", id);
                }
                // Each branch above has just assigned a new listener, so start() runs for the one
                // created in this pass.
                SocketListener listener = serviceComponent.socketListener;
                if (listener != null) {
                    listener.start();
                }
                break;
            // Restores the booth action button to both enabled and clickable.
            case 10:
                ((BoothFragment) this.target).getBinding().actionButton.setEnabled(true);
                ((BoothFragment) this.target).getBinding().actionButton.setClickable(true);
                break;
            case 11:
                FeedsFragment feedsFragment = (FeedsFragment) this.target;
                int feedsRequestCode = FeedsFragment.REQUEST_CODE;
                // Reloads only once now exceeds lastLoadTime + delayMillis - 500. With
                // lastLoadTime 10000 and delayMillis 1000, a run at 10400 is skipped and one at
                // 10600 reloads.
                if (System.currentTimeMillis() > feedsFragment.lastLoadTime + feedsFragment.delayMillis - 500L) {
                    // The search text is read now, the adapter is dropped and paging restarts at
                    // page 1, so the reload starts from the first page for this query and the
                    // selected tags.
                    feedsFragment.searchInput = String.valueOf(feedsFragment.getBinding().clFeedSearchLayout.etFeedSearch.getText());
                    feedsFragment.feedAdapter = null;
                    feedsFragment.currentPage = 1;
                    String query = feedsFragment.searchInput;
                    feedsFragment.loadFeeds(query, feedsFragment.selectedTags, true);
                }
                break;
            case 12:
                ((ExhibitorOptionsFragment) this.target).getBinding().content.refreshLayout.setEnabled(true);
                break;
            // Only raises pendingRefresh; this branch loads nothing itself.
            case 13:
                ((BookmarkListFragment) this.target).pendingRefresh = true;
                break;
            case 14:
                ((ExhibitorFragment) this.target).getBinding().content.refreshLayout.setEnabled(true);
                break;
            // Kind 15 ends here with onBottomReached(false); any unknown kind would also land here
            // and fail the cast unless target is a BottomReachedCallback.
            default:
                BottomReachedCallback callback = (BottomReachedCallback) this.target;
                callback.onBottomReached(false);
        }

    }
}
