/*
 * Applies the results of two feed-item requests to the fragment's adapter list at one row index.
 * Kind 0 takes a vote response, copies its result, total votes and options into that item and
 * redraws the row. Any other kind removes that item from the list, redraws the rows from the index
 * on and shows the success message. Both branches first make sure the shared SecurePrefs instance
 * exists, then read the index from it under "itemPosition". Error responses in both branches go to
 * UiUtils.showMessage with the error and its message.
 */
package app.feeds.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FeedAdapter;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;

import io.agora.rtc.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class VoteLikeObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        final int observerKind = kind;
        {
            // Both branches obtain the row index the same way and differ only in what they do with
            // a successful response.
            switch (observerKind) {
                case 0: {
                    FeedsFragment fragment = feedsFragment;
                    int position = this.position;
                    CommonResponse response = (CommonResponse) value;
                    int DEFAULT_FLAG = FeedsFragment.DEFAULT_FLAG;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (response.getError() == null) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Lazily create the shared preferences holder
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = new SecurePrefs();
                            SecurePrefs created = SecurePrefs.instance;
                            if (created != null) {
                                String string = requireContext.getString(R.string.app_name);
                                // Runs only on first creation: the preferences are opened in mode
                                // 0 (Context.MODE_PRIVATE) under a name built from app_name and
                                // Store.eventType. For example, "Feeds" and "live" give
                                // "TORRITRA_APP_Feeds_live". Later calls reuse the instance
                                // without reopening the file.
                                created.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                            }
                        }
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        // The row index comes from the "itemPosition" entry, with this observer's
                        // position passed as the second argument. If no SecurePrefs instance
                        // existed, num stays null and the later null check throws.
                        Integer num = securePrefs == null ? null : securePrefs.getInt("itemPosition", position);
                        Success<VoteResponse> success = response.getSuccess();

                        if ((success == null ? null : success.getData()) != null) {
                            Success<VoteResponse> success2 = response.getSuccess();
                            VoteResponse response1 = success2 == null ? null : success2.getData();
                            Collection options = response1 == null ? null : response1.getOption();
                            // When the vote data is missing or has no options, nothing is updated
                            // and no message is shown.
                            if (!(options == null || options.isEmpty())) {
                                ArrayList<FeedsItem> feeds = null;
                                FeedAdapter adapter = fragment.feedAdapter;
                                if (adapter != null) {
                                    feeds = adapter.feeds;
                                }
                                // Throws if the fragment has no adapter. num must also fall inside
                                // the adapter's list, or get throws.
                                Intrinsics.checkNotNull(feeds);
                                Intrinsics.checkNotNull(num);
                                FeedsItem item = feeds.get(num);
                                // The result, total votes and options are written one at a time
                                // into the same entry, re-reading the adapter list before each.
                                // For num 2, all three land on feeds.get(2).
                                item.setResult(response1 == null ? null : response1.getResult());
                                FeedAdapter adapter2 = fragment.feedAdapter;
                                if (adapter2 == null) {
                                    feeds = null;
                                } else {
                                    feeds = adapter2.feeds;
                                }
                                Intrinsics.checkNotNull(feeds);
                                FeedsItem item2 = feeds.get(num);
                                item2.setTotalVotes(response1 == null ? null : response1.getTotalVotes());
                                FeedAdapter adapter3 = fragment.feedAdapter;
                                if (adapter3 == null) {
                                    feeds = null;
                                } else {
                                    feeds = adapter3.feeds;
                                }
                                Intrinsics.checkNotNull(feeds);
                                FeedsItem item3 = feeds.get(num);
                                item3.setOption(response1 == null ? null : response1.getOption());

                                RecyclerView.Adapter adapter4 = fragment.feedAdapter;
                                if (adapter4 != null) {
                                    // Rebinding only that row after all three fields are set makes
                                    // it draw the new vote values.
                                    adapter4.notifyItemChanged(num);
                                }
                            }
                        }
                    } else {
                        // A null error message throws here, before anything is shown.
                        UiUtils uiUtils = UiUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        com.torritra.models.error.Error error = response.getError();
                        String message = response.getError().getMessage();
                        Intrinsics.checkNotNull(message);
                        uiUtils.showMessage(requireActivity, error, message);
                    }
                    return;
                }
                default: {
                    FeedsFragment fragment = feedsFragment;
                    int position = this.position;
                    CommonResponse response = (CommonResponse) value;
                    int DEFAULT_FLAG = FeedsFragment.DEFAULT_FLAG;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // The success path below runs only when the response carries no error.
                    if (response.getError() == null) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Lazily create the shared preferences holder
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = new SecurePrefs();
                            SecurePrefs created = SecurePrefs.instance;
                            if (created != null) {
                                String string = requireContext.getString(R.string.app_name);
                                created.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                            }
                        }
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        Integer num = securePrefs == null ? null : securePrefs.getInt("itemPosition", position);
                        Success<FeedLikeResponse> success = response.getSuccess();

                        if ((success == null ? null : success.getData()) != null) {
                            FeedAdapter adapter = fragment.feedAdapter;
                            if (adapter != null) {
                                ArrayList<FeedsItem> feeds = adapter.feeds;
                                if (feeds != null) {
                                    Intrinsics.checkNotNull(num);
                                    // intValue() selects ArrayList.remove(int), which removes by
                                    // index. Passing the Integer itself would call remove(Object)
                                    // and search for an equal element instead.
                                    FeedsItem removedItem = feeds.remove(num.intValue());
                                }
                            }
                            RecyclerView.Adapter adapter2 = fragment.feedAdapter;
                            if (adapter2 != null) {
                                Intrinsics.checkNotNull(num);

                                // Reports the removal at the same index, so the RecyclerView drops
                                // that row to match the list.
                                adapter2.notifyItemRemoved(num);
                            }
                            RecyclerView.Adapter adapter3 = fragment.feedAdapter;
                            if (adapter3 != null) {
                                Intrinsics.checkNotNull(num);
                                FeedAdapter adapter4 = fragment.feedAdapter;
                                // itemCount is read after the removal. For example, 5 items and
                                // num 2 leave 4, giving notifyItemRemoved(2) then
                                // notifyItemRangeChanged(2, 4), which rebinds rows from index 2 on
                                // with their shifted positions.
                                Integer itemCount = adapter4 == null ? null : adapter4.getItemCount();
                                Intrinsics.checkNotNull(itemCount);

                                adapter3.notifyItemRangeChanged(num, itemCount);
                            }
                        }
                        // The message is shown whether or not data was present. String.valueOf
                        // turns a missing success or message into the text "null".
                        UiUtils uiUtils = UiUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();

                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        Success<FeedLikeResponse> success2 = response.getSuccess();
                        String valueOf = String.valueOf(success2 == null ? null : success2.getMessage());
                        uiUtils.showMessage(requireActivity, null, valueOf);
                    } else {
                        UiUtils uiUtils = UiUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        com.torritra.models.error.Error error = response.getError();
                        // A null error message throws here, before anything is shown.
                        String message = response.getError().getMessage();
                        Intrinsics.checkNotNull(message);
                        uiUtils.showMessage(requireActivity, error, message);
                    }
                    return;
                }
            }
        }
    }

    /**
     * The argument order is fragment, position, kind. i is the position passed to the prefs
     * lookup, and i2 selects the branch: 0 for the vote response, anything else for the removal
     * response.
     */
    public VoteLikeObserver(FeedsFragment feedsFragment, int i, int i2) {
        this.kind = i2;
        this.feedsFragment = feedsFragment;
        this.position = i;
    }

    public final int kind;
    public final FeedsFragment feedsFragment;
    public final int position;
}
