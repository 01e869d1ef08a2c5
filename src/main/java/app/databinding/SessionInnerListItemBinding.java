/*
 * Binds a session row's views to typed fields: the public constructor gathers them into an array
 * by id, and the private one casts each slot and hands them to SessionInnerItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class SessionInnerListItemBinding extends SessionInnerItemBinding {

    /**
     * Maps each layout view id to its array slot, 1 through 12; slot 0 gets no id entry.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgSession, 1);
        viewsWithIds.put(R.id.layoutSessionContainer, 2);
        viewsWithIds.put(R.id.layoutSessionTimer, 3);
        viewsWithIds.put(R.id.layoutSpeakers, 4);
        viewsWithIds.put(R.id.rvSpeakers, 5);
        viewsWithIds.put(R.id.txtSessionDate, 6);
        viewsWithIds.put(R.id.txtSessionLive, 7);
        viewsWithIds.put(R.id.txtSessionTime, 8);
        viewsWithIds.put(R.id.txtSessionTitle, 9);
        viewsWithIds.put(R.id.txtSessionTimer, 10);
        viewsWithIds.put(R.id.txtSessionTimerHeading, 11);
        viewsWithIds.put(R.id.viewSessionStatus, 12);
    }

    public SessionInnerListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots cover indices 0 through 12, and 12 is the highest slot in viewsWithIds; a
        // smaller count would leave the later ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private SessionInnerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow viewsWithIds slot by slot, e.g. slot 5 (rvSpeakers) becomes a
        // RecyclerView; a view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, bindings,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[12]);
    }
}
