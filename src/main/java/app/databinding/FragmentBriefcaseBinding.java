package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentBriefcaseBinding extends LayoutBinding {

    public final SwitchCompat switchBriefcase;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchBriefcase, 1);
    }

    public FragmentBriefcaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private FragmentBriefcaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.switchBriefcase = (SwitchCompat) bindings[1];
    }
}
