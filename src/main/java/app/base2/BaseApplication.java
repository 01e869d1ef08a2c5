package app.base2;

import android.app.Application;

import com.torritra.application.TorritraApplicationClass;

public abstract class BaseApplication extends Application
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return createComponent();
                }
            }
    );

    /** The object graph that the app builds by hand in place of Hilt's generated component. */
    protected abstract Object createComponent();

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * The cast requires the running instance to be a TorritraApplicationClass, and injection happens
     * before super.onCreate runs.
     */
    @Override
    public void onCreate() {
        ((ApplicationComponent) generatedComponent()).inject((TorritraApplicationClass) this);
        super.onCreate();
    }
}
