/*
 * Maps six views found by id, two linear layouts, three text views and an edit text, to typed
 * public fields. The public constructor has mapBindings fill a seven-slot array from the id table,
 * and the private one casts slots 1 to 6 in table order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_schedule_meeting: the location warning and the main part of the meeting sheet. */
public class LayoutScheduleMeetingBinding extends LayoutBinding {

    public final LinearLayout layoutLocationWarning;
    public final LinearLayout layoutMain;
    /** The meeting asked for: with whom, when, the user's message and the send button. */
    public final android.widget.TextView tvMeetingWith;
    public final android.widget.TextView tvMeetingTime;
    public final android.widget.EditText etMeetingMessage;
    public final android.widget.TextView btnSendRequest;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutLocationWarning, 1);
        viewsWithIds.put(R.id.layoutMain, 2);
        viewsWithIds.put(R.id.tvMeetingWith, 3);
        viewsWithIds.put(R.id.tvMeetingTime, 4);
        viewsWithIds.put(R.id.etMeetingMessage, 5);
        viewsWithIds.put(R.id.btnSendRequest, 6);
    }

    public LayoutScheduleMeetingBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six ids in 1 to 6 and slot 0, which is unread here; an id missing from the
        // inflated tree leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private LayoutScheduleMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutLocationWarning = (LinearLayout) bindings[1];
        this.layoutMain = (LinearLayout) bindings[2];
        this.tvMeetingWith = (android.widget.TextView) bindings[3];
        this.tvMeetingTime = (android.widget.TextView) bindings[4];
        this.etMeetingMessage = (android.widget.EditText) bindings[5];
        // Cast to TextView, so the view under btnSendRequest may be a Button or any other TextView
        // subclass.
        this.btnSendRequest = (android.widget.TextView) bindings[6];
    }
}
