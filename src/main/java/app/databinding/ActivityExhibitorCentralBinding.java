/*
 * Binds the exhibitor central screen: a toolbar that comes from an included app-bar layout with
 * its own binding, an hour-format switch and a fragment container. mapBindings fills a 4-slot
 * array, placing the included layout's binding at slot 1 and the two plain views at slots 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class ActivityExhibitorCentralBinding extends LayoutBinding {

    public final LayoutExhibitorCentralAppBarBinding toolbar;
    public final SwitchCompat switchHourFormat;
    public final FrameLayout fragmentContainer;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The arguments to setIncludes are read by position: 0 is the parent slot (the root), then
        // come the include tag name, its slot and its layout resource, and these three must stay
        // aligned.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_exhibitor_central_app_bar"},
                new int[] {1},
                new int[] {R.layout.layout_exhibitor_central_app_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchHourFormat, 2);
        viewsWithIds.put(R.id.fragmentContainer, 3);
    }

    public ActivityExhibitorCentralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityExhibitorCentralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 1 holds a binding object, not a View, because it was registered as an include
        // rather than in viewsWithIds.
        this.toolbar = (LayoutExhibitorCentralAppBarBinding) bindings[1];
        this.switchHourFormat = (SwitchCompat) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[3];
    }
}
