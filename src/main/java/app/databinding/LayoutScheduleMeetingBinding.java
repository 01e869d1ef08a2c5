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

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutLocationWarning, 1);
        viewsWithIds.put(R.id.layoutMain, 2);
    }

    public LayoutScheduleMeetingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutScheduleMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.layoutLocationWarning = (LinearLayout) bindings[1];
        this.layoutMain = (LinearLayout) bindings[2];
    }
}
