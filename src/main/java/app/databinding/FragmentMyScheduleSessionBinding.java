package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

public class FragmentMyScheduleSessionBinding extends MySessionBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScrollView, 1);
        viewsWithIds.put(R.id.swipeRefresh, 2);
    }

    public FragmentMyScheduleSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentMyScheduleSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (NestedScrollView) bindings[1],
                (SwipeRefreshLayout) bindings[2]);
    }
}
