package app.ui;

import androidx.fragment.app.Fragment;

/** The base of the app's fragments (the Hilt bases of the screens extend it). */
public abstract class BaseFragment extends Fragment {
}
