package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class ActivityExhibitorCentralBinding extends LayoutBinding {

    public final LayoutExhibitorCentralAppBarBinding toolbar;

    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[] {"layout_exhibitor_central_app_bar"},
                new int[] {1},
                new int[] {R.layout.layout_exhibitor_central_app_bar});
    }

    public ActivityExhibitorCentralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
    }

    private ActivityExhibitorCentralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.toolbar = (LayoutExhibitorCentralAppBarBinding) bindings[1];
    }
}
