package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralEngagementBinding extends LayoutBinding {

    public final SwitchCompat liveChatSwitch;
    public final SwitchCompat qnaSwitch;
    public final LinearLayout qnaModerationLayout;
    public final SwitchCompat qnaModerationSwitch;
    public final LinearLayout qnaAnonymousLayout;
    public final SwitchCompat qnaAnonymousSwitch;
    public final SwitchCompat livePollsSwitch;
    public final Button btnManagePolls;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.liveChatSwitch, 1);
        viewsWithIds.put(R.id.qnaSwitch, 2);
        viewsWithIds.put(R.id.qnaModerationLayout, 3);
        viewsWithIds.put(R.id.qnaModerationSwitch, 4);
        viewsWithIds.put(R.id.qnaAnonymousLayout, 5);
        viewsWithIds.put(R.id.qnaAnonymousSwitch, 6);
        viewsWithIds.put(R.id.livePollsSwitch, 7);
        viewsWithIds.put(R.id.btnManagePolls, 8);
    }

    public FragmentExhibitorCentralEngagementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private FragmentExhibitorCentralEngagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.liveChatSwitch = (SwitchCompat) bindings[1];
        this.qnaSwitch = (SwitchCompat) bindings[2];
        this.qnaModerationLayout = (LinearLayout) bindings[3];
        this.qnaModerationSwitch = (SwitchCompat) bindings[4];
        this.qnaAnonymousLayout = (LinearLayout) bindings[5];
        this.qnaAnonymousSwitch = (SwitchCompat) bindings[6];
        this.livePollsSwitch = (SwitchCompat) bindings[7];
        this.btnManagePolls = (Button) bindings[8];
    }
}
