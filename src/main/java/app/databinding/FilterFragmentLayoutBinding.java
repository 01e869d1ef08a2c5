/*
 * Binds the filter screen's five views: a search field, the filter switch, the count badge with
 * its text, and the session list. The shared id table assigns slots 1 to 5, mapBindings fills a
 * six-slot array from the root, and the private constructor casts each slot into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class FilterFragmentLayoutBinding extends LayoutBinding {

    public final EditText etSearch;
    /** On: the chosen filters apply ("YES"); off: they do not ("NO"). */
    public final SwitchCompat switchFilter;
    /** The badge counting the chosen filters. */
    public final LinearLayout layoutFilterCount;
    public final TextView tvFilterCount;
    public final RecyclerView rvSessions;

    /**
     * Created at declaration and filled by the static block below, which runs afterwards because
     * static initializers run in text order.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.etSearch, 1);
        viewsWithIds.put(R.id.switchFilter, 2);
        viewsWithIds.put(R.id.layoutFilterCount, 3);
        viewsWithIds.put(R.id.tvFilterCount, 4);
        viewsWithIds.put(R.id.rvSessions, 5);
    }

    public FilterFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FilterFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.etSearch = (EditText) bindings[1];
        this.switchFilter = (SwitchCompat) bindings[2];
        this.layoutFilterCount = (LinearLayout) bindings[3];
        this.tvFilterCount = (TextView) bindings[4];
        // A slot that mapBindings leaves empty casts to null, so a layout without rvSessions
        // yields a null field rather than an exception.
        this.rvSessions = (RecyclerView) bindings[5];
    }
}
