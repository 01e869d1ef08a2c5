/*
 * Binds a layout holding a recycler view and a nested scroll view without keeping fields of its
 * own. mapBindings finds both by resource id into a three-slot array, and the private constructor
 * casts slots 1 and 2 and hands them, with the array, to ExhibitorTeamMemberBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralTeamMemberBinding extends ExhibitorTeamMemberBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.scrollView, 2);
    }

    public FragmentExhibitorCentralTeamMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentExhibitorCentralTeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before the superclass call completes, so a type mismatch throws here.
        super(bindingComponent, root, bindings,
                (RecyclerView) bindings[1],
                (NestedScrollView) bindings[2]);
    }
}
