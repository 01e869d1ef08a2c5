package app.base2;

import com.torritra.application.TorritraApplicationClass;

/** What the application's object graph injects into the application. */
public interface ApplicationComponent {
    void inject(TorritraApplicationClass application);
}
