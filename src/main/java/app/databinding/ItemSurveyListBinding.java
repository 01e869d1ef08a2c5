/*
 * Exposes the survey title text, which the static table places in slot 1 of the two-slot array
 * built by mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemSurveyListBinding extends LayoutBinding {

    public final TextView surveyTitle;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.surveyTitle, 1);
    }

    public ItemSurveyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ItemSurveyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The cast runs once, here; later code reads the field without another lookup by id.
        this.surveyTitle = (TextView) bindings[1];
    }
}
