package app.base2;

import android.app.Application;

import com.torritra.application.TorritraApplicationClass;

public abstract class BaseApplication extends Application
        implements eh.b_2<Object> {

    public final ch.c_2 componentManager = new ch.c_2(
            new ch.d_2() {
            }
    );

    @Override
    public final Object f() {
        return componentManager.f();
    }

    /**
     * The cast requires the running instance to be a TorritraApplicationClass, and injection happens
     * before super.onCreate runs.
     */
    @Override
    public void onCreate() {
        ((ApplicationComponent) f()).inject((TorritraApplicationClass) this);
        super.onCreate();
    }
}
