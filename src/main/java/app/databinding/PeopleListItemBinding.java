/*
 * Resolves three child views by id into a four-slot array, then copies slots 1 to 3 into typed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of people_list_item: a person's card (picture, name, title). */
public class PeopleListItemBinding extends LayoutBinding {

    public final ImageView imgPeople;
    public final TextView tvPeopleName;
    public final TextView tvPeopleDesignation;

    /**
     * Maps each view id to its slot in the bindings array; mapBindings looks a view up only if its
     * id is listed here.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgPeople, 1);
        viewsWithIds.put(R.id.tvPeopleName, 2);
        viewsWithIds.put(R.id.tvPeopleDesignation, 3);
    }

    public PeopleListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the highest slot in the table, 3, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    /**
     * Slot 0 is not read; a view whose type differs from its cast at slots 1 to 3 throws
     * ClassCastException here.
     */
    private PeopleListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.imgPeople = (ImageView) bindings[1];
        this.tvPeopleName = (TextView) bindings[2];
        this.tvPeopleDesignation = (TextView) bindings[3];
    }
}
