/*
 * Exposes a recycler view and a ProgressButton save control from an interests layout. mapBindings
 * finds both by resource id into a three-slot array, and the private constructor casts slots 1 and
 * 2 after passing the array to LayoutBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentInterestsBinding extends LayoutBinding {

    public final RecyclerView recyclerView;
    public final ProgressButton btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.btnSave, 2);
    }

    public FragmentInterestsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2; slot 0 is not read, and an id missing from the layout
        // leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentInterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.recyclerView = (RecyclerView) bindings[1];
        this.btnSave = (ProgressButton) bindings[2];
    }
}
