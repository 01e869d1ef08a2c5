package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class ActivityEventListBinding extends LayoutBinding {

    public final ProgressBar eventListProgressBar;
    public final TextView tvNoData;
    public final NestedScrollView contentLayout;
    public final TextView tvOngoingTag;
    public final RecyclerView ongoingEventRecyclerView;
    public final RecyclerView allEventRecyclerView;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.eventListProgressBar, 1);
        viewsWithIds.put(R.id.tvNoData, 2);
        viewsWithIds.put(R.id.contentLayout, 3);
        viewsWithIds.put(R.id.tvOngoingTag, 4);
        viewsWithIds.put(R.id.ongoingEventRecyclerView, 5);
        viewsWithIds.put(R.id.allEventRecyclerView, 6);
    }

    public ActivityEventListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ActivityEventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.eventListProgressBar = (ProgressBar) bindings[1];
        this.tvNoData = (TextView) bindings[2];
        this.contentLayout = (NestedScrollView) bindings[3];
        this.tvOngoingTag = (TextView) bindings[4];
        this.ongoingEventRecyclerView = (RecyclerView) bindings[5];
        this.allEventRecyclerView = (RecyclerView) bindings[6];
    }
}
