/*
 * Builds the concrete binding for the language and timezone bottom sheet. It finds twelve views by
 * id and passes them, cast to their widget types, to LanguageTimezoneSheetBinding, which stores
 * them as public fields. Construction goes through a public constructor that maps the views and a
 * private one that casts them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class LanguageTimezoneBottomSheetLayoutBinding extends LanguageTimezoneSheetBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        // The ids map to slots 1 to 12, and slot 0 is left unread, which is why the array below
        // has 13 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cancelButton, 1);
        viewsWithIds.put(R.id.languageInput, 2);
        viewsWithIds.put(R.id.languageRecycler, 3);
        viewsWithIds.put(R.id.listLayout, 4);
        viewsWithIds.put(R.id.nextButton, 5);
        viewsWithIds.put(R.id.relNotch, 6);
        viewsWithIds.put(R.id.saveButton, 7);
        viewsWithIds.put(R.id.searchInput, 8);
        viewsWithIds.put(R.id.selectLayout, 9);
        viewsWithIds.put(R.id.shimmerView, 10);
        viewsWithIds.put(R.id.timezoneTab, 11);
        viewsWithIds.put(R.id.titleText, 12);
    }

    public LanguageTimezoneBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private LanguageTimezoneBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than any name lookup, so slot
        // 5 becomes nextButton and slot 10 becomes shimmerView. A view whose type differs from its
        // cast throws ClassCastException here, while an id that is absent from the tree gives a
        // null field.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (EditText) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7],
                (EditText) bindings[8],
                (LinearLayout) bindings[9],
                (ShimmerRecyclerView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);
    }
}
