package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentSettingsNotificationsTabBinding extends LayoutBinding {

    public final SwitchCompat switchEmailChat;
    public final SwitchCompat switchEmailMeeting;
    public final SwitchCompat switchDesktopChat;
    public final SwitchCompat switchDesktopMeeting;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchEmailChat, 1);
        viewsWithIds.put(R.id.switchEmailMeeting, 2);
        viewsWithIds.put(R.id.switchDesktopChat, 3);
        viewsWithIds.put(R.id.switchDesktopMeeting, 4);
    }

    public FragmentSettingsNotificationsTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FragmentSettingsNotificationsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.switchEmailChat = (SwitchCompat) bindings[1];
        this.switchEmailMeeting = (SwitchCompat) bindings[2];
        this.switchDesktopChat = (SwitchCompat) bindings[3];
        this.switchDesktopMeeting = (SwitchCompat) bindings[4];
    }
}
