/*
 * Routes a click on a contest entry to one of four behaviours chosen by an integer action code
 * fixed when the listener is built. Codes 0, 4 and 8 open the profile of the entry's user through
 * the adapter. Codes 1, 5 and 9 pack the entry into a Bundle and navigate to the contest detail
 * screen. Codes 2, 6 and 10 open the contest sheet when the entry has at least one like, and 3, 7
 * and every other code toggle the entry's like. Every path reads the adapter's list fragment and
 * activity at click time, not when the listener was created.
 */
package app.contest.ui;

import android.os.Bundle;
import android.view.View;

import app.contest.feed.ContestListFragment2;
import com.torritra.common.AppFragmentState;
import com.torritra.models.contest.ContestDetailResponse;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;
import com.torritra.ui.activity.ContestNavigationActivity;
import navigation.NavigationHost;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one entry, its adapter and an action code, and a click acts on the entry stored here, not
 * on whatever the adapter holds at that row later.
 */
public final class ContestItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 map to the four behaviours in repeating groups, and
     * any other value, negative ones included, falls to the like toggle.
     */
    public final int action;
    public final ResponseContestItem item;
    public final ContestEntryAdapter adapter;

    /**
     * Both constructors store the same three fields and differ only in argument order. Neither
     * checks for null, so a null adapter or entry only shows up as an exception when the view is
     * clicked.
     */
    public ContestItemClickListener(ResponseContestItem contestItem, ContestEntryAdapter entryAdapter, int i) {
        this.action = i;
        this.item = contestItem;
        this.adapter = entryAdapter;
    }

    public ContestItemClickListener(ContestEntryAdapter entryAdapter, ResponseContestItem contestItem, int i) {
        this.action = i;
        this.adapter = entryAdapter;
        this.item = contestItem;
    }

    /**
     * Each case first checks that the stored adapter and entry are not null, throwing if either
     * is. It then acts and returns, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Stays null unless a detail-screen case reads the comment permission from a loaded
        // contest detail.
        Integer num = null;
        // Starts true and is cleared only by the like-count check, so the sheet opens only when
        // likes is above zero.
        boolean z = true;
        switch (i) {
            case 0:
                ContestEntryAdapter entryAdapter = this.adapter;
                ResponseContestItem contestItem = this.item;
                Intrinsics.checkNotNullParameter(entryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contestItem, "$data");
                // The entry must carry a user, or the next check throws instead of opening a
                // profile. The profile is identified by the user id turned into a string.
                UserData user = contestItem.getUser();
                Intrinsics.checkNotNull(user);
                entryAdapter.openProfile(String.valueOf(user.getId()));
                return;
            case 1:
                ResponseContestItem contestFeedItem = this.item;
                ContestEntryAdapter entryAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(contestFeedItem, "$data");
                Intrinsics.checkNotNullParameter(entryAdapter2, "this$0");
                // The entry is stored as a Serializable next to the comment permission and the
                // contest status, and anything reading this bundle finds them only by these exact
                // key strings.
                Bundle bundle = new Bundle();
                bundle.putSerializable("ResponseContestItem", contestFeedItem);
                // The comment permission is read from the fragment's contest detail at click time.
                // If that detail has not loaded yet, num stays null and the check below throws, so
                // the click fails instead of navigating.
                ContestDetailResponse contestDetailResponse = entryAdapter2.listFragment.contestDetail;
                if (contestDetailResponse != null) {
                    num = contestDetailResponse.isAttendeeCanComment();
                }
                Intrinsics.checkNotNull(num);
                // putInt unboxes the Integer, so the permission is stored as a primitive int.
                bundle.putInt("isAllowComment", num);
                bundle.putString("contestStatus", entryAdapter2.listFragment.contestType);
                // The adapter's activity must be a ContestNavigationActivity, or the cast throws.
                // When its navigation host is null, the click does nothing.
                NavigationHost navigationHost = ((ContestNavigationActivity) entryAdapter2.activity).navigationHost;
                if (navigationHost != null) {
                    navigationHost.navigate(AppFragmentState.CONTEST_DETAIL, bundle, true);
                    return;
                }
                return;
            case 2:
                ResponseContestItem contestItem2 = this.item;
                ContestEntryAdapter entryAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(contestItem2, "$data");
                Intrinsics.checkNotNullParameter(entryAdapter3, "this$0");
                // A null like count throws. Example: a count of 0 clears z and the click is
                // ignored, while a count of 3 keeps z true and opens the sheet for the entry's id.
                Integer likes = contestItem2.getLikes();
                Intrinsics.checkNotNull(likes);
                if (likes.intValue() <= 0) {
                    z = false;
                }
                if (z) {
                    ContestListFragment2 contestListFragment2 = entryAdapter3.listFragment;
                    ContestNavigationActivity contestNavigationActivity = (ContestNavigationActivity) entryAdapter3.activity;
                    String id = contestItem2.getId();
                    Intrinsics.checkNotNull(id);
                    // Passes false as the last argument, while the feed listener passes true in
                    // the same call.
                    contestListFragment2.showContestSheet(contestNavigationActivity, id, false);
                    return;
                }
                return;
            case 3:
                ContestEntryAdapter entryAdapter4 = this.adapter;
                ResponseContestItem contestFeedItem2 = this.item;
                Intrinsics.checkNotNullParameter(entryAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem2, "$data");
                // Hands the like change to the list fragment, passing true, with no check of the
                // contest's status here.
                entryAdapter4.listFragment.toggleLike(contestFeedItem2, true);
                return;
            // Actions 4 to 7 repeat actions 0 to 3 step for step, and 8 to 10 plus default repeat
            // them again. The only thing that changes is the label each null check reports.
            case 4:
                ContestEntryAdapter entryAdapter5 = this.adapter;
                ResponseContestItem contestFeedItem3 = this.item;
                Intrinsics.checkNotNullParameter(entryAdapter5, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem3, "$contestFeedItem");
                UserData user2 = contestFeedItem3.getUser();
                Intrinsics.checkNotNull(user2);
                entryAdapter5.openProfile(String.valueOf(user2.getId()));
                return;
            // Same detail navigation as action 1, including the throw when the contest detail is
            // not loaded.
            case 5:
                ResponseContestItem contestFeedItem4 = this.item;
                ContestEntryAdapter entryAdapter6 = this.adapter;
                Intrinsics.checkNotNullParameter(contestFeedItem4, "$contestFeedItem");
                Intrinsics.checkNotNullParameter(entryAdapter6, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ResponseContestItem", contestFeedItem4);
                ContestDetailResponse contestDetailResponse2 = entryAdapter6.listFragment.contestDetail;
                if (contestDetailResponse2 != null) {
                    num = contestDetailResponse2.isAttendeeCanComment();
                }
                Intrinsics.checkNotNull(num);
                bundle2.putInt("isAllowComment", num);
                bundle2.putString("contestStatus", entryAdapter6.listFragment.contestType);
                NavigationHost navigationHost2 = ((ContestNavigationActivity) entryAdapter6.activity).navigationHost;
                if (navigationHost2 != null) {
                    navigationHost2.navigate(AppFragmentState.CONTEST_DETAIL, bundle2, true);
                    return;
                }
                return;
            // Same like-count gate as action 2: nothing happens at zero likes or fewer.
            case 6:
                ResponseContestItem contestFeedItem5 = this.item;
                ContestEntryAdapter entryAdapter7 = this.adapter;
                Intrinsics.checkNotNullParameter(contestFeedItem5, "$contestFeedItem");
                Intrinsics.checkNotNullParameter(entryAdapter7, "this$0");
                Integer likes2 = contestFeedItem5.getLikes();
                Intrinsics.checkNotNull(likes2);
                if (likes2.intValue() <= 0) {
                    z = false;
                }
                if (z) {
                    ContestListFragment2 contestListFragment22 = entryAdapter7.listFragment;
                    ContestNavigationActivity contestNavigationActivity2 = (ContestNavigationActivity) entryAdapter7.activity;
                    String id2 = contestFeedItem5.getId();
                    Intrinsics.checkNotNull(id2);
                    contestListFragment22.showContestSheet(contestNavigationActivity2, id2, false);
                    return;
                }
                return;
            case 7:
                ContestEntryAdapter entryAdapter8 = this.adapter;
                ResponseContestItem contestFeedItem6 = this.item;
                Intrinsics.checkNotNullParameter(entryAdapter8, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem6, "$contestFeedItem");
                entryAdapter8.listFragment.toggleLike(contestFeedItem6, true);
                return;
            case 8:
                ContestEntryAdapter entryAdapter9 = this.adapter;
                ResponseContestItem contestFeedItem7 = this.item;
                Intrinsics.checkNotNullParameter(entryAdapter9, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem7, "$contestFeedItem");
                UserData user3 = contestFeedItem7.getUser();
                Intrinsics.checkNotNull(user3);
                entryAdapter9.openProfile(String.valueOf(user3.getId()));
                return;
            // Third copy of the detail navigation. The num and z locals are fresh on each call, so
            // one earlier click never carries into the next.
            case 9:
                ResponseContestItem contestFeedItem8 = this.item;
                ContestEntryAdapter entryAdapter10 = this.adapter;
                Intrinsics.checkNotNullParameter(contestFeedItem8, "$contestFeedItem");
                Intrinsics.checkNotNullParameter(entryAdapter10, "this$0");
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("ResponseContestItem", contestFeedItem8);
                ContestDetailResponse contestDetailResponse3 = entryAdapter10.listFragment.contestDetail;
                if (contestDetailResponse3 != null) {
                    num = contestDetailResponse3.isAttendeeCanComment();
                }
                Intrinsics.checkNotNull(num);
                bundle3.putInt("isAllowComment", num);
                bundle3.putString("contestStatus", entryAdapter10.listFragment.contestType);
                NavigationHost navigationHost3 = ((ContestNavigationActivity) entryAdapter10.activity).navigationHost;
                if (navigationHost3 != null) {
                    navigationHost3.navigate(AppFragmentState.CONTEST_DETAIL, bundle3, true);
                    return;
                }
                return;
            case 10:
                ResponseContestItem contestFeedItem9 = this.item;
                ContestEntryAdapter entryAdapter11 = this.adapter;
                Intrinsics.checkNotNullParameter(contestFeedItem9, "$contestFeedItem");
                Intrinsics.checkNotNullParameter(entryAdapter11, "this$0");
                Integer likes3 = contestFeedItem9.getLikes();
                Intrinsics.checkNotNull(likes3);
                if (likes3.intValue() <= 0) {
                    z = false;
                }
                if (z) {
                    ContestListFragment2 contestListFragment23 = entryAdapter11.listFragment;
                    ContestNavigationActivity contestNavigationActivity3 = (ContestNavigationActivity) entryAdapter11.activity;
                    String id3 = contestFeedItem9.getId();
                    Intrinsics.checkNotNull(id3);
                    contestListFragment23.showContestSheet(contestNavigationActivity3, id3, false);
                    return;
                }
                return;
            // Catches 11 and every other unlisted code, so an unexpected action toggles a like
            // rather than failing.
            default:
                ContestEntryAdapter entryAdapter12 = this.adapter;
                ResponseContestItem contestFeedItem10 = this.item;
                Intrinsics.checkNotNullParameter(entryAdapter12, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem10, "$contestFeedItem");
                entryAdapter12.listFragment.toggleLike(contestFeedItem10, true);
                return;
        }
    }
}
