package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the bindings of layouts without binding expressions: it keeps the bindings of the
 * included layouts (found in the mapped slots), registers itself on the root view, and marks
 * itself and its included bindings dirty until their bindings run.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    private final List<ViewDataBinding> includedBindings = new ArrayList<>();
    private long dirtyFlags = -1L;

    protected LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        for (Object binding : bindings) {
            if (binding instanceof ViewDataBinding) {
                includedBindings.add((ViewDataBinding) binding);
                setContainedBinding((ViewDataBinding) binding);
            }
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }
}
