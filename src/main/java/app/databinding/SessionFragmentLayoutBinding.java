/*
 * Maps the session_fragment_layout views into a seven-slot array: four by id and one included
 * layout_empty_screen as its own binding. It then casts the slots it needs into fields. Slot 0 is
 * not read, and slot 4, the view that carries the include, is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public class SessionFragmentLayoutBinding extends LayoutBinding {

    public final LinearLayout layoutSessions;
    public final RecyclerView rvSessions;
    public final TextView layoutEmpty;
    /** The empty state's picture and texts (layout_empty_screen, included). */
    public final EmptyScreenBinding emptyScreen;
    /** Opens the agenda's search and filter screen. */
    public final TextView txtFilter;

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 are skipped here because the include table below fills them.
        viewsWithIds.put(R.id.layoutSessions, 1);
        viewsWithIds.put(R.id.rvSessions, 2);
        viewsWithIds.put(R.id.layoutEmpty, 3);
        viewsWithIds.put(R.id.txtFilter, 6);
        // The view at slot 4 hosts one include. mapBindings binds layout_empty_screen inside it
        // and stores that binding, not a View, at slot 5, which is why the constructor casts slot
        // 5 to EmptyScreenBinding.
        includes.setIncludes(4, new String[] {"layout_empty_screen"}, new int[] {5}, new int[] {R.layout.layout_empty_screen});
    }

    public SessionFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SessionFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutSessions = (LinearLayout) bindings[1];
        this.rvSessions = (RecyclerView) bindings[2];
        this.layoutEmpty = (TextView) bindings[3];
        this.emptyScreen = (EmptyScreenBinding) bindings[5];
        this.txtFilter = (TextView) bindings[6];
    }

    /**
     * Only this three-argument overload exists; the result is cast to this class.
     */
    public static SessionFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.session_fragment_layout, root, attachToRoot);
    }
}
