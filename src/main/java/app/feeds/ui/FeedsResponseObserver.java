/*
 * Handles two kinds of Observer updates for the feeds screen, chosen by the kind fixed at
 * construction. Kind 0 receives the feed list and stores it on the fragment. It then either builds
 * a fresh FeedAdapter and shows the RecyclerView, or shows the empty-state views. Any other kind
 * receives a CommonResponse and, when it carries no error, stores its NavigateCallResponse on the
 * fragment. The adapter is handed whatever navigateResponse holds at the moment the list arrives.
 */
package app.feeds.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.FeedAdapter;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.wwcca.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedsResponseObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        final int observerKind = kind;
        {
            // kind 0 receives the feed list, any other kind the navigate response
            switch (observerKind) {
                case 0: {
                    FeedsFragment fragment = feedsFragment;
                    List<FeedsItem> it = (List<FeedsItem>) value;
                    int DEFAULT_FLAG = FeedsFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    fragment.feedsItems = new ArrayList<>();
                    fragment.feedsItems = (ArrayList<FeedsItem>) it;
                    // A null list leaves hasItems null, so the next check throws instead of
                    // showing the empty state. An empty list takes the else branch.
                    Boolean hasItems = fragment.feedsItems == null ? null : !fragment.feedsItems.isEmpty();
                    Intrinsics.checkNotNull(hasItems);
                    if (hasItems) {
                        fragment.getBinding().emptyContainer.setVisibility(View.GONE);
                        fragment.getBinding().emptyMessage.setVisibility(View.GONE);
                        fragment.getBinding().feedsList.setVisibility(View.VISIBLE);
                        FragmentActivity activity = fragment.getActivity();

                        // Each non-empty list replaces the adapter with a new one. With no
                        // attached activity the adapter becomes null, the RecyclerView gets a null
                        // adapter and no items are added.
                        fragment.feedAdapter = activity != null ?
                                new FeedAdapter(fragment, activity, fragment.getActivityContext(), fragment.navigateResponse)
                                : null;

                        fragment.getBinding().feedsList.setAdapter(fragment.feedAdapter);

                        FeedAdapter feedAdapter = fragment.feedAdapter;
                        if (feedAdapter != null) {
                            ArrayList<FeedsItem> feedsItems = fragment.feedsItems;
                            Intrinsics.checkNotNull(feedsItems);
                            // Items go into the adapter's own feeds list after setAdapter.
                            // VoteLikeObserver later indexes and removes entries in that list, not
                            // in fragment.feedsItems.
                            feedAdapter.feeds.addAll(feedsItems);
                        }

                    } else {
                        // Empty state: shows the container and message, hides the list, sets the
                        // feed icon and hides the title and subtitle.
                        fragment.getBinding().emptyContainer.setVisibility(View.VISIBLE);
                        fragment.getBinding().emptyMessage.setVisibility(View.VISIBLE);
                        fragment.getBinding().feedsList.setVisibility(View.GONE);
                        fragment.getBinding().emptyState.ivIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_feed));
                        fragment.getBinding().emptyState.tvTitle.setVisibility(View.GONE);
                        fragment.getBinding().emptyState.tvSubtitle.setVisibility(View.GONE);
                    }
                    return;
                }
                default: {
                    FeedsFragment fragment = feedsFragment;
                    CommonResponse response = (CommonResponse) value;
                    int DEFAULT_FLAG = FeedsFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // A response with an error is dropped without any message. Without an error, a
                    // missing success or data throws at the null check instead of storing null.
                    if (response.getError() == null) {

                        Success<NavigateCallResponse> success = response.getSuccess();
                        NavigateCallResponse navResponse = success != null ? success.getData() : null;

                        Intrinsics.checkNotNull(navResponse);
                        fragment.navigateResponse = navResponse;
                    }
                    return;
                }
            }
        }
    }

    /**
     * The argument i is the kind: 0 builds the feed-list observer, any other value the
     * navigate-response observer.
     */
    public FeedsResponseObserver(FeedsFragment feedsFragment, int i) {
        this.kind = i;
        this.feedsFragment = feedsFragment;
    }

    public final int kind;
    public final FeedsFragment feedsFragment;
}
