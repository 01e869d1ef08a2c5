package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.CheckBox;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentSettingsNotificationsTabBinding extends LayoutBinding {

    public final SwitchCompat switchDesktop;
    public final CheckBox cbPushFromOrganiser;
    public final CheckBox cbNewPostActivity;
    public final CheckBox cbDesktopProfileView;
    public final CheckBox cbDesktopChat;
    public final CheckBox cbDesktopPost;
    public final CheckBox cbDesktopPoll;
    public final CheckBox cbDesktopMeeting;
    public final CheckBox cbDesktopScheduleReminder;
    public final SwitchCompat switchEmail;
    public final CheckBox cbEmailProfileView;
    public final CheckBox cbEmailChat;
    public final CheckBox cbEmailMeeting;

    public final SwitchCompat switchEmailChat;
    public final SwitchCompat switchEmailMeeting;
    public final SwitchCompat switchDesktopChat;
    public final SwitchCompat switchDesktopMeeting;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchDesktop, 1);
        viewsWithIds.put(R.id.cbPushFromOrganiser, 2);
        viewsWithIds.put(R.id.cbNewPostActivity, 3);
        viewsWithIds.put(R.id.cbDesktopProfileView, 4);
        viewsWithIds.put(R.id.cbDesktopChat, 5);
        viewsWithIds.put(R.id.cbDesktopPost, 6);
        viewsWithIds.put(R.id.cbDesktopPoll, 7);
        viewsWithIds.put(R.id.cbDesktopMeeting, 8);
        viewsWithIds.put(R.id.cbDesktopScheduleReminder, 9);
        viewsWithIds.put(R.id.switchEmail, 10);
        viewsWithIds.put(R.id.cbEmailProfileView, 11);
        viewsWithIds.put(R.id.cbEmailChat, 12);
        viewsWithIds.put(R.id.cbEmailMeeting, 13);
        viewsWithIds.put(R.id.switchEmailChat, 14);
        viewsWithIds.put(R.id.switchEmailMeeting, 15);
        viewsWithIds.put(R.id.switchDesktopChat, 16);
        viewsWithIds.put(R.id.switchDesktopMeeting, 17);
    }

    public FragmentSettingsNotificationsTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewsWithIds));
    }

    private FragmentSettingsNotificationsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.switchDesktop = (SwitchCompat) bindings[1];
        this.cbPushFromOrganiser = (CheckBox) bindings[2];
        this.cbNewPostActivity = (CheckBox) bindings[3];
        this.cbDesktopProfileView = (CheckBox) bindings[4];
        this.cbDesktopChat = (CheckBox) bindings[5];
        this.cbDesktopPost = (CheckBox) bindings[6];
        this.cbDesktopPoll = (CheckBox) bindings[7];
        this.cbDesktopMeeting = (CheckBox) bindings[8];
        this.cbDesktopScheduleReminder = (CheckBox) bindings[9];
        this.switchEmail = (SwitchCompat) bindings[10];
        this.cbEmailProfileView = (CheckBox) bindings[11];
        this.cbEmailChat = (CheckBox) bindings[12];
        this.cbEmailMeeting = (CheckBox) bindings[13];
        this.switchEmailChat = (SwitchCompat) bindings[14];
        this.switchEmailMeeting = (SwitchCompat) bindings[15];
        this.switchDesktopChat = (SwitchCompat) bindings[16];
        this.switchDesktopMeeting = (SwitchCompat) bindings[17];
    }
}
