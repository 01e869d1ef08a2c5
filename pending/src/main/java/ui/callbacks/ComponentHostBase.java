package ui.callbacks;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;

import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;

public abstract class ComponentHostBase<T extends ViewDataBinding> extends BaseBindingActivity<T>
        implements eh.b_2<Object> {

    /**
     * volatile is needed for the double-checked locking in f(), so that another thread never sees
     * a partly built manager.
     */
    public volatile ch.a_2 componentManager;
    public final Object lock = new Object();

    public ComponentHostBase(final String screenName) {
        super(screenName);
    }

    @Override
    public final Object f() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ch.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is used only when bh.a_2.a returns null.
        ViewModelProvider.Factory f = bh.a_2.a(this);
        if (f != null) {
            return f;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The cast requires the concrete subclass to be ExhibitorCentralActivity; injection happens
     * before super.onCreate.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((ExhibitorCentralComponent) f()).inject((ExhibitorCentralActivity) this);
        super.onCreate(savedInstanceState);
    }
}
