/*
 * Updates one of five screens after a server action on a list row, taking the result as a LiveData
 * value. Each constructor fixes kind together with the screen and a row position: 0 feed detail, 1
 * session detail, 2 contest list, 3 briefcase list, 4 exhibitor alert. onChanged casts target back
 * by kind and runs the matching branch. The feed-detail and contest branches share the lazily
 * created SecurePrefs.instance to find the row to remove, then drop it from the adapter's items,
 * lower the parent item's comment count and broadcast that item. The other branches show the
 * response message and notify the adapter about the row at position.
 */
package app.feed;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CommentsAdapter;
import app.callbacks.BriefcaseListFragment;
import app.callbacks.ExhibitorAlertFragment;
import app.contest.feed.ContestListFragment;
import app.contest.ui.ContestAdapter;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.profile.BriefcaseActionResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import io.agora.rtc.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer is used without a type argument, so onChanged receives Object. Each branch casts it to
 * the response type its screen emits, and a mismatched pairing fails with ClassCastException.
 */
public final class ActionResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged. Only the constructors set it, so it holds 0 to 4, and 4 is
     * handled by the default branch.
     */
    public final int kind;

    /**
     * The screen to update, held as Object and cast in onChanged according to kind.
     */
    public final Object target;

    /**
     * Row index supplied by the caller. The removal branches pass it to SecurePrefs.getInt
     * together with the itemPosition key, while the other branches notify the adapter at exactly
     * this index.
     */
    public final int position;

    /**
     * Each constructor pairs one screen type with its own kind value, so target and kind always
     * agree for objects built this way.
     */
    public ActionResultObserver(FeedDetailActivity target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public ActionResultObserver(SessionDetailActivity target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public ActionResultObserver(ContestListFragment target, int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    public ActionResultObserver(BriefcaseListFragment target, int position) {
        this.kind = 3;
        this.target = target;
        this.position = position;
    }

    public ActionResultObserver(ExhibitorAlertFragment target, int position) {
        this.kind = 4;
        this.target = target;
        this.position = position;
    }

    /**
     * Called with each new LiveData value. Branches 0 and 2 act only when the response has no
     * error and ignore error responses. Branches 3 and 4 show the error message instead.
     */
    @Override
    public final void onChanged(java.lang.Object value) {
        String message = null;
        switch (kind) {
            case 0: {
                FeedDetailActivity activity = (FeedDetailActivity) this.target;
                int position = this.position;
                CommonResponse response = (CommonResponse) value;
                int requestCode = FeedDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a response without an error removes the row. An error response changes
                // nothing here and shows no message.
                if (response.getError() == null) {
                    // Create the shared preferences holder on first use
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs prefs = SecurePrefs.instance;

                        if (prefs != null) {
                            String appName = activity.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            // The file name joins the app name and Store.eventType, so it must
                            // match the file where "itemPosition" was written. Mode 0 is
                            // Context.MODE_PRIVATE.
                            prefs.prefs = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                        }
                    }

                    // The row to remove comes from preferences under itemPosition. If the instance
                    // is still null, integer stays null and the checkNotNull calls below throw
                    // NullPointerException.
                    SecurePrefs prefs = SecurePrefs.instance;
                    Integer integer = prefs == null ? null : prefs.getInt("itemPosition", position);
                    CommentsAdapter commentsAdapter = activity.commentsAdapter;
                    if (commentsAdapter != null) {
                        ArrayList<CommentsItem> items = commentsAdapter.items;
                        if (items != null) {
                            Intrinsics.checkNotNull(integer);
                            // The list must shrink before notifyItemRemoved, so the adapter's
                            // count already matches the change that RecyclerView is told about.
                            CommentsItem it = items.remove(integer.intValue());
                        }
                    }
                    RecyclerView.Adapter adapter = activity.commentsAdapter;
                    if (adapter != null) {
                        Intrinsics.checkNotNull(integer);
                        adapter.notifyItemRemoved(integer);
                    }
                    RecyclerView.Adapter adapter2 = activity.commentsAdapter;
                    if (adapter2 != null) {
                        Intrinsics.checkNotNull(integer);
                        // Rebinds rows from the removed index onward. The count is read after the
                        // removal, so for an adapter that counts its items list, removing index 2
                        // of 5 comments calls notifyItemRangeChanged(2, 4).
                        int intValue = integer;
                        CommentsAdapter commentsAdapter2 = activity.commentsAdapter;
                        Integer itemCount = commentsAdapter2 == null ? null : commentsAdapter2.getItemCount();
                        Intrinsics.checkNotNull(itemCount);
                        adapter2.notifyItemRangeChanged(intValue, itemCount.intValue());
                    }
                    FeedsItem feedsItem = activity.feedItem;
                    if (feedsItem != null) {
                        Integer commentCount = feedsItem.getCommentCount();
                        Intrinsics.checkNotNull(commentCount);
                        // Keeps the header count in step with the list, so 7 becomes 6. A null
                        // count throws.
                        feedsItem.setCommentCount(commentCount.intValue() - 1);
                    }
                    FeedsItem it = activity.feedItem;
                    Intrinsics.checkNotNull(it);
                    // bindFeed redraws the header from the lowered count. feedItem must be
                    // non-null here even though the step above tolerated null.
                    activity.bindFeed(it);
                    UiUtils utils = UiUtils.INSTANCE;
                    Success success = response.getSuccess();
                    Intrinsics.checkNotNull(success);
                    // Shows the server's success text. A response with neither an error nor a
                    // success throws at the checkNotNull.
                    utils.showMessage(activity, null, String.valueOf(success.getMessage()));
                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");
                    intent.putExtra("FeedCommentData", activity.feedItem);
                    // Sends the updated feed item as the FeedCommentData extra, so any receiver
                    // registered for this action can read the lowered count.
                    activity.sendBroadcast(intent);
                }
                break;
            }
            case 1: {
                SessionDetailActivity activity2 = (SessionDetailActivity) this.target;
                int position2 = this.position;
                BriefcaseActionResponse response2 = (BriefcaseActionResponse) value;
                int requestCode2 = SessionDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // A null response, a null message or an empty message skips the toast. Only a
                // non-empty string is shown.
                String msg = response2 == null ? null : response2.getMessage();
                if (msg != null) {
                    message = response2.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        Toast.makeText(activity2, message, Toast.LENGTH_SHORT).show();
                    }
                }

                // This runs even for a null response. It rebinds the single row at position with a
                // null payload, and the adapter must exist or checkNotNull throws.
                RecyclerView.Adapter adapter = activity2.briefcaseAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemRangeChanged(position2, 1, null);
                break;
            }
            case 2: {
                ContestListFragment fragment = (ContestListFragment) this.target;
                int position3 = this.position;
                CommonResponse response3 = (CommonResponse) value;
                int requestCode3 = ContestListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (response3.getError() == null) {
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // so the result must arrive while the fragment is still attached.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Create the shared preferences holder on first use
                    if (SecurePrefs.instance == null) {
                        // Same lazy setup as the feed-detail branch, using the fragment's context.
                        // Both branches share SecurePrefs.instance, and here the file is picked
                        // only when the instance is created, from Store.eventType at that moment.
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs prefs3 = SecurePrefs.instance;

                        if (prefs3 != null) {
                            String appName = context.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            prefs3.prefs = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                        }
                    }

                    SecurePrefs prefs3 = SecurePrefs.instance;
                    // As in the feed-detail branch, the index comes from the stored itemPosition
                    // value. A missing instance leaves it null, and the checks below throw.
                    Integer integer = prefs3 == null ? null : prefs3.getInt("itemPosition", position3);
                    ContestAdapter contestAdapter = fragment.contestAdapter;
                    if (contestAdapter != null) {
                        ArrayList<ResponseContestItem> items = contestAdapter.items;
                        if (items != null) {
                            Intrinsics.checkNotNull(integer);
                            ResponseContestItem it = items.remove(integer.intValue());
                        }
                    }
                    RecyclerView.Adapter adapter = fragment.contestAdapter;
                    if (adapter != null) {
                        Intrinsics.checkNotNull(integer);
                        adapter.notifyItemRemoved(integer);
                    }
                    RecyclerView.Adapter adapter2 = fragment.contestAdapter;
                    if (adapter2 != null) {
                        Intrinsics.checkNotNull(integer);
                        int intValue = integer;
                        ContestAdapter contestAdapter2 = fragment.contestAdapter;
                        Integer itemCount = contestAdapter2 == null ? null : contestAdapter2.getItemCount();
                        Intrinsics.checkNotNull(itemCount);
                        // Removing index 0 from three contests calls notifyItemRangeChanged(0, 2),
                        // since the count is read after the removal.
                        adapter2.notifyItemRangeChanged(intValue, itemCount.intValue());
                    }
                    ResponseContestItem responseContestItem = fragment.responseItem;
                    if (responseContestItem != null) {
                        Integer commentCount = responseContestItem.getCommentCount();
                        Intrinsics.checkNotNull(commentCount);
                        // Lowers the comment count of responseItem, which is also the object
                        // placed in the broadcast below.
                        responseContestItem.setCommentCount(commentCount.intValue() - 1);
                    }
                    // refreshList runs only after the row removal and the count change have both
                    // been applied.
                    fragment.refreshList();
                    UiUtils utils2 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Success success2 = response3.getSuccess();
                    Intrinsics.checkNotNull(success2);
                    utils2.showMessage(requireActivity, null, String.valueOf(success2.getMessage()));
                    Intent intent2 = new Intent();
                    intent2.setAction("com.example.ACTION_SOMETHING");
                    intent2.putExtra("FeedCommentData", fragment.responseItem);

                    // The broadcast goes through the fragment's stored activity field and is
                    // skipped when that field is null.
                    Activity activity3 = fragment.activity;
                    if (activity3 != null) {
                        activity3.sendBroadcast(intent2);
                    }
                }
                break;
            }
            case 3: {
                BriefcaseListFragment fragment2 = (BriefcaseListFragment) this.target;
                int position4 = this.position;
                CommonResponse response4 = (CommonResponse) value;
                int requestCode4 = BriefcaseListFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // On success, shows the success message as a snackbar over the activity's decor
                // view. On error, passes the error and its message to showMessage.
                if (response4.getError() == null) {
                    UiUtils utils3 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity2 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    Success success3 = response4.getSuccess();
                    message = success3 == null ? null : success3.getMessage();
                    // A success without a message throws here, before any snackbar or adapter
                    // change.
                    Intrinsics.checkNotNull(message);
                    UiUtils.showSnackbar(utils3, requireActivity2, message, (ViewGroup) fragment2.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                    RecyclerView.Adapter adapter4 = fragment2.adapter;
                    Intrinsics.checkNotNull(adapter4);
                    // Reports one row removed at position and then rebinds everything with
                    // notifyDataSetChanged. This branch does not modify the adapter's data itself.
                    adapter4.notifyItemRangeRemoved(position4, 1);
                    RecyclerView.Adapter adapter2 = fragment2.adapter;
                    Intrinsics.checkNotNull(adapter2);
                    adapter2.notifyDataSetChanged();
                } else {
                    UiUtils utils4 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity3 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    utils4.showMessage(requireActivity3, response4.getError(), String.valueOf(response4.getError().getMessage()));
                }
                break;
            }
            default: {
                // Covers kind 4 and any other value. It runs the same steps as the briefcase
                // branch against the exhibitor alert fragment's adapter.
                ExhibitorAlertFragment fragment3 = (ExhibitorAlertFragment) this.target;
                int position5 = this.position;
                CommonResponse response5 = (CommonResponse) value;
                int requestCode5 = ExhibitorAlertFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (response5.getError() == null) {
                    UiUtils utils5 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity4 = fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                    Success success4 = response5.getSuccess();
                    message = success4 == null ? null : success4.getMessage();
                    Intrinsics.checkNotNull(message);
                    UiUtils.showSnackbar(utils5, requireActivity4, message, (ViewGroup) fragment3.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                    RecyclerView.Adapter adapter6 = fragment3.adapter;
                    Intrinsics.checkNotNull(adapter6);
                    adapter6.notifyItemRangeRemoved(position5, 1);
                    RecyclerView.Adapter adapter2 = fragment3.adapter;
                    Intrinsics.checkNotNull(adapter2);
                    adapter2.notifyDataSetChanged();
                } else {
                    UiUtils utils6 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity5 = fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                    utils6.showMessage(requireActivity5, response5.getError(), String.valueOf(response5.getError().getMessage()));
                }
                break;
            }
        }
    }
}
