/*
 * Returns the fragment's context via requireContext, which throws IllegalStateException when the
 * fragment is not attached.
 */
package app.base;

import android.content.Context;

import app.feeds.ui.FeedsFragment;

public final class FragmentContextHelper {

    public static Context getRequiredContext(FeedsFragment feedsFragment, String name, String value) {
        Context context = feedsFragment.requireContext();
        return context;
    }
}
