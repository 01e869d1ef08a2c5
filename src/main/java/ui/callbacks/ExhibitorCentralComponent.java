package ui.callbacks;

import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;

/** The injector ComponentHostBase (ExhibitorCentralActivity's Hilt base) asks its activity component for. */
public interface ExhibitorCentralComponent {
    void inject(ExhibitorCentralActivity activity);
}
