/*
 * Looks up each view by id once, in the private constructor, so the static inflate is the only way
 * to get an instance. It extends no data binding class and uses no slot array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** The views of fragment_dashboard: the event's banners, live agenda, leaderboard, featured exhibitor sections. */
public class FragmentDashboardBinding {

    public final View root;
    public final RecyclerView rvEventBanner;
    public final LinearLayout liveAgendaLayout;
    public final RecyclerView agendaRecycler;
    public final ProgressBar leaderBoardProgress;
    public final LinearLayout leaderBoardLayout;
    public final RecyclerView leaderBoardRecycler;
    public final LinearLayout exhibitorsLayout;

    private FragmentDashboardBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null.
        rvEventBanner = root.findViewById(R.id.rvEventBanner);
        liveAgendaLayout = root.findViewById(R.id.liveAgendaLayout);
        agendaRecycler = root.findViewById(R.id.agendaRecycler);
        leaderBoardProgress = root.findViewById(R.id.leaderBoardProgress);
        leaderBoardLayout = root.findViewById(R.id.leaderBoardLayout);
        leaderBoardRecycler = root.findViewById(R.id.leaderBoardRecycler);
        exhibitorsLayout = root.findViewById(R.id.exhibitorsLayout);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false while still passing parent, so the parent can supply
        // layout params. Attaching, if asked and a parent exists, is done by addView below. With a
        // null parent, attachToParent is ignored.
        View view = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentDashboardBinding(view);
    }
}
