/*
 * Finds two views by id, an EditText at slot 1 and a ProgressBar at slot 2 of a three-slot array,
 * and keeps them as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class SearchLayoutWithBackBinding extends LayoutBinding {

    public final EditText etSearch;
    public final ProgressBar loader;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etSearch, 1);
        viewsWithIds.put(R.id.loader, 2);
    }

    public SearchLayoutWithBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    /**
     * Slot 0 is not read here; a view whose type differs from its cast throws ClassCastException
     * during construction.
     */
    private SearchLayoutWithBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etSearch = (EditText) bindings[1];
        this.loader = (ProgressBar) bindings[2];
    }
}
