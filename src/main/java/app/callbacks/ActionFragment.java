package app.callbacks;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The screen that ActionListener injects and ActionResponseObserver reports to (a success toast, or
 * an error over {@link #activity}). No first-commit file names its view or what it sends.
 */
public class ActionFragment extends Fragment {
    /** Its companion's request code, as ActionResponseObserver reads it. */
    public static final int REQUEST_CODE = 0;

    /** The host activity, set on attach (the observer shows errors over its window). */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }
}
