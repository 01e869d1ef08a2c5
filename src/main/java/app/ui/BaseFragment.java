package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the app's fragments (the Hilt bases of the screens extend it): [mContext] is the
 * context the fragment is attached to, and setToolbarTitle titles the host screen.
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The view models of the host screen's object graph: `by viewModels()` in a screen on this base
     * makes them with the activity's factory (the app graph's).
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    public void setToolbarTitle(String title) {
        if (getActivity() != null) getActivity().setTitle(title);
        // The host's toolbar follows the screen shown (TaskDispatcher kind 25: the contest screens').
        new app.callback.TaskDispatcher(this, title).run();
    }
}
