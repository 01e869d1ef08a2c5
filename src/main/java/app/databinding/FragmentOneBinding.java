/*
 * Maps the views of fragment_one onto typed fields: a title text and a RecyclerView. The static id
 * table gives each view a slot, the public constructor has mapBindings fill an array from the
 * root, and the private constructor casts slots 1 and 2 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** Binding of fragment_one: the recommended people rail and its title. */
public class FragmentOneBinding extends LayoutBinding {

    public final TextView tvRecommendations;
    public final RecyclerView rvRecommendations;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvRecommendations, 1);
        viewsWithIds.put(R.id.rvRecommendations, 2);
    }

    public FragmentOneBinding(DataBindingComponent bindingComponent, View root) {
        // The array must hold three entries, since the casts read up to slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvRecommendations = (TextView) bindings[1];
        this.rvRecommendations = (RecyclerView) bindings[2];
    }
}
