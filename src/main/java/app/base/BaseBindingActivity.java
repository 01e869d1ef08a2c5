package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.EventSubsectionsItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.socket.SocketViewModel;
import com.torritra.wwcca.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseActivityBinding;
import app.datetime.SecurePrefs;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base of the app's screens: it keeps the event's state call (settings, tabs, labels) that the
 * screens and their fragments read, the progress overlay, and the tab visibility rules.
 * Kotlin callers use it without type arguments, so the screen's typed binding lives in
 * {@link activity.BaseActivity}.
 * <p>
 * Like the Hilt bases of the screens, it reaches the activity's component of the app's object graph
 * (which builds the components of the Hilt fragments it hosts) and takes its view models from the
 * graph's factory.
 */
public class BaseBindingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /** The screen's name, as its subclass passes it (logs and analytics). */
    public final String screenName;
    /** The event's settings from the last state call; the state call handler and screens set it. */
    public StateCallResponse stateCallResponse;
    /** The virtual booth's sub-section labels, in the order of the event's sub-sections. */
    public ArrayList<String> subsectionLabels = new ArrayList<>();
    /** The welcome video of the last state call that had one. */
    public String lastText = "";
    /** Whether the screen was opened from the community (multi-event) list. */
    public boolean fromCommunity;

    private BaseActivityBinding mainBinding;

    private volatile ActivityComponentManager activityComponentManager;
    private final Object activityComponentLock = new Object();

    public BaseBindingActivity(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public Object generatedComponent() {
        if (activityComponentManager == null) {
            synchronized (activityComponentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /** The screen's realtime connection to the event platform. */
    public SocketViewModel getSocketViewModel() {
        return new ViewModelProvider(this).get(SocketViewModel.class);
    }

    public SocketViewModel getSyncManager() {
        return getSocketViewModel();
    }

    /** The web app's multi-skin (themed background) setting of the event. */
    public boolean isMultiSkinSupported() {
        String value = stateCallResponse == null ? null : stateCallResponse.isWebappMultiskinSupport();
        return "1".equals(value) || "YES".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value);
    }

    public ArrayList<String> getSubsectionLabels() {
        return subsectionLabels;
    }

    /**
     * A tab is visible to everyone when it names no groups; otherwise only to a profile in one of
     * the groups it names.
     */
    public boolean isVisibleTo(List<String> visibleTo, Profile profile) {
        if (visibleTo == null || visibleTo.isEmpty()) {
            return true;
        }
        if (profile == null || profile.getGroups() == null) {
            return false;
        }
        for (String group : profile.getGroups()) {
            if (group != null && visibleTo.contains(group)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVisibleProfile(List<String> visibleTo, Profile profile) {
        return isVisibleTo(visibleTo, profile);
    }

    /**
     * The label the event gives the section named metaName (AGENDA, MEETINGS, ROOMS...): its mobile
     * tab's label, else its web tab's, else "".
     */
    public String getTabLabel(String metaName) {
        if (stateCallResponse != null && stateCallResponse.getMobileTab() != null) {
            for (MobileTabItem tab : stateCallResponse.getMobileTab()) {
                if (tab != null && metaName.equals(tab.getEventSectionMetaName()) && tab.getLabel() != null) {
                    return tab.getLabel();
                }
            }
        }
        if (stateCallResponse != null && stateCallResponse.getWebTab() != null) {
            for (WebTabItem tab : stateCallResponse.getWebTab()) {
                if (tab != null && metaName.equals(tab.getEventSectionMetaName()) && tab.getLabel() != null) {
                    return tab.getLabel();
                }
            }
        }
        return "";
    }

    public String getModuleName(String metaName) {
        return getTabLabel(metaName);
    }

    /**
     * Keeps the state call's answer, the event's organiser and, from its virtual booth tab, the
     * sub-section labels.
     * Screens that act on a new answer (login, event list) extend this.
     */
    public void applyEventResponse(Context context, StateCallResponse response, boolean fromCommunity) {
        if (response == null) {
            return;
        }
        stateCallResponse = response;
        this.fromCommunity = fromCommunity;
        if (response.getEventSettings() != null && response.getEventSettings().getOrganiserId() != null) {
            config.AppSettings.organiserId = response.getEventSettings().getOrganiserId();
        }
        subsectionLabels.clear();
        if (response.getWebTab() != null) {
            for (WebTabItem tab : response.getWebTab()) {
                if (tab != null && "VIRTUAL_BOOTH".equals(tab.getEventSectionMetaName())
                        && tab.getEventSubsections() != null) {
                    for (EventSubsectionsItem sub : tab.getEventSubsections()) {
                        if (sub != null && sub.getLabel() != null) {
                            subsectionLabels.add(sub.getLabel());
                        }
                    }
                }
            }
        }
    }

    /** Keeps the signed-in user's name and picture where the home screen's drawer reads them. */
    public void saveUserBasics(String firstName, String lastName, String profileThumb) {
        SecurePrefs prefs = SecurePrefs.getInstance(this);
        if (prefs != null) {
            prefs.putString("LoggedInUserFirstName", firstName);
            prefs.putString("LoggedInUserLastName", lastName);
            prefs.putString("LoggedInUserProfileThumb", profileThumb);
        }
    }

    /**
     * The screen's own layer over its content (base_activity): the progress spinner. It is laid over
     * the content the first time it is asked for.
     */
    public BaseActivityBinding mainBinding() {
        if (mainBinding == null) {
            mainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_activity, null, false);
            addContentView(mainBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mainBinding;
    }

    /** Shows the progress spinner over the screen. */
    public void showProgress() {
        mainBinding().getRoot().bringToFront();
        mainBinding().progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (mainBinding != null) {
            mainBinding.progressView.setVisibility(View.GONE);
        }
    }

    public boolean isProgressShowing() {
        return mainBinding != null && mainBinding.progressView.getVisibility() == View.VISIBLE;
    }

    public void showProgressDialog(Context context) {
        showProgress();
    }

    public void dismissProgressDialog() {
        hideProgress();
    }
}
