/*
 * Binds a meeting row's message text, status text and four action views, all typed as TextView, by
 * id. The static table puts them in slots 1 to 6, and the private constructor copies the
 * seven-slot array returned by mapBindings into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ItemMyScheduleMeetingListBinding extends LayoutBinding {

    public final TextView tvMeetingMessage;
    public final TextView tvMeetingStatus;
    /** The row's answers: accept or reject a request, call a meeting off, join it. */
    public final TextView btnAccept;
    public final TextView btnReject;
    public final TextView btnCancelMeeting;
    public final TextView btnJoinMeeting;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvMeetingMessage, 1);
        viewsWithIds.put(R.id.tvMeetingStatus, 2);
        viewsWithIds.put(R.id.btnAccept, 3);
        viewsWithIds.put(R.id.btnReject, 4);
        viewsWithIds.put(R.id.btnCancelMeeting, 5);
        viewsWithIds.put(R.id.btnJoinMeeting, 6);
    }

    public ItemMyScheduleMeetingListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the table's highest slot, 6, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ItemMyScheduleMeetingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because every slot is cast to TextView, a wrong slot number in the table raises no error
        // and silently binds one action to another's view.
        super(bindingComponent, root, bindings);
        this.tvMeetingMessage = (TextView) bindings[1];
        this.tvMeetingStatus = (TextView) bindings[2];
        this.btnAccept = (TextView) bindings[3];
        this.btnReject = (TextView) bindings[4];
        this.btnCancelMeeting = (TextView) bindings[5];
        this.btnJoinMeeting = (TextView) bindings[6];
    }
}
