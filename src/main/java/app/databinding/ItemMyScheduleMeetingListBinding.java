package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemMyScheduleMeetingListBinding extends LayoutBinding {

    public final TextView tvMeetingMessage;
    public final TextView tvMeetingStatus;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvMeetingMessage, 1);
        viewsWithIds.put(R.id.tvMeetingStatus, 2);
    }

    public ItemMyScheduleMeetingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ItemMyScheduleMeetingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvMeetingMessage = (TextView) bindings[1];
        this.tvMeetingStatus = (TextView) bindings[2];
    }
}
