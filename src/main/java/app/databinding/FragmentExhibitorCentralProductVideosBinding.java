/*
 * Exposes an add-video button and a recycler view as fields. The public constructor maps both by
 * resource id into a three-slot array; the private one passes the array to LayoutBinding, then
 * casts slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralProductVideosBinding extends LayoutBinding {

    public final Button btnAddVideo;
    public final RecyclerView recyclerView;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnAddVideo, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentExhibitorCentralProductVideosBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 equals the highest slot, 2, plus one; slot 0 goes unread in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentExhibitorCentralProductVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.btnAddVideo = (Button) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
    }
}
