package notification;

import android.app.Activity;
import android.content.Context;

/**
 * The base the notification sheet names: the first commit's Hilt sheet base
 * {@link app.bottomsheet.BaseHiltBottomSheetFragment} (through {@link app.bottomsheet.WebFragment},
 * the type it injects), which takes its component from the activity's and its view models
 * ({@code by viewModels()}) from the graph's factory. As a {@link feed.FeedFragment} it opens the
 * post a tapped notification names (ApiResponseHandler kind 3).
 */
public abstract class BaseBottomSheetFragment extends app.bottomsheet.WebFragment implements feed.FeedFragment {

    @Override
    public Context getMContext() {
        return requireContext();
    }

    @Override
    public Activity getParentActivity() {
        return requireActivity();
    }
}
