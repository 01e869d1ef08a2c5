package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityProfileSectionsBinding extends LayoutBinding {

    public final View headerDivider;
    public final LinearLayout headerLayout;
    public final TextView titleText;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerDivider, 1);
        viewsWithIds.put(R.id.headerLayout, 2);
        viewsWithIds.put(R.id.titleText, 3);
    }

    public ActivityProfileSectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityProfileSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.headerDivider = (View) bindings[1];
        this.headerLayout = (LinearLayout) bindings[2];
        this.titleText = (TextView) bindings[3];
    }
}
