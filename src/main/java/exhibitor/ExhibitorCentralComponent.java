package exhibitor;

import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;

/**
 * The activity component's injector of Exhibitor Central (app.base2.CommonActivityBase), the same
 * one its Hilt base ui.callbacks.ComponentHostBase asks for as ui.callbacks.ExhibitorCentralComponent.
 */
public interface ExhibitorCentralComponent {
    void inject(ExhibitorCentralActivity activity);
}
