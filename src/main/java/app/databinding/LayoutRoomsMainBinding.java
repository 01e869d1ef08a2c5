/*
 * Binds seven views found by id to typed fields, adds a second name for the list and a
 * RefreshContent built from the root, and offers a static inflate through DataBindingUtil. The
 * public constructor fills eight slots with mapBindings. The private one wraps the root, casts
 * slots 1 to 7 and aliases the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public class LayoutRoomsMainBinding extends LayoutBinding {

    public final ProgressBar progressBar;
    public final LinearLayout roomsLayout;
    public final RecyclerView roomsRecyclerView;
    public final ProgressBar loadMoreProgress;
    /** The rooms list under the reception observers' name (the same view as roomsRecyclerView). */
    public final RecyclerView roomRv;
    /** The date card over the list, shown once the first page has rooms. */
    public final View dateCv;
    /** The rooms carousel (RoomsLiveDataObserver kind 1). */
    public final ViewPager2 viewPagerRooms;
    /** The organisation filter's button. */
    public final Button filterButton;
    /** The pull-to-refresh part. */
    public final RefreshContent content;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.roomsLayout, 2);
        viewsWithIds.put(R.id.roomsRecyclerView, 3);
        viewsWithIds.put(R.id.loadMoreProgress, 4);
        viewsWithIds.put(R.id.dateCv, 5);
        viewsWithIds.put(R.id.viewPagerRooms, 6);
        viewsWithIds.put(R.id.filterButton, 7);
    }

    public LayoutRoomsMainBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven table entries plus slot 0, which stays unread; a missing id leaves
        // its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private LayoutRoomsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Built from the root view itself rather than from a slot, so it does not depend on the id
        // table.
        this.content = new RefreshContent(root);
        this.progressBar = (ProgressBar) bindings[1];
        this.roomsLayout = (LinearLayout) bindings[2];
        this.roomsRecyclerView = (RecyclerView) bindings[3];
        this.loadMoreProgress = (ProgressBar) bindings[4];
        // This must come after roomsRecyclerView is set, since reading that blank final earlier
        // would not compile; both fields then hold one view.
        this.roomRv = this.roomsRecyclerView;
        // Cast only to View, so any widget type inflated under dateCv is accepted.
        this.dateCv = (View) bindings[5];
        this.viewPagerRooms = (ViewPager2) bindings[6];
        this.filterButton = (Button) bindings[7];
    }

    public static LayoutRoomsMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, root, attachToRoot);
    }
}
