package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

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

    public void setToolbarTitle(String title) {
        if (getActivity() != null) getActivity().setTitle(title);
    }
}
