/*
 * Binds a schedule session row by looking up ten views by id, including a RecyclerView and several
 * text views. It passes them, cast in slot order, to the class of the same simple name in package
 * databinding.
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

public class ItemMyScheduleSessionsListBinding extends databinding.ItemMyScheduleSessionsListBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgSession, 1);
        viewsWithIds.put(R.id.layoutDate, 2);
        viewsWithIds.put(R.id.llStatus, 3);
        viewsWithIds.put(R.id.lstSpeakerImages, 4);
        viewsWithIds.put(R.id.tvDateTitle, 5);
        viewsWithIds.put(R.id.tvDescriptionTitleValue, 6);
        viewsWithIds.put(R.id.tvTime, 7);
        viewsWithIds.put(R.id.txtSessionLive, 8);
        viewsWithIds.put(R.id.txtSessionTimer, 9);
        viewsWithIds.put(R.id.txtSessionTimerHeading, 10);
    }

    public ItemMyScheduleSessionsListBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the table fills slots 1 to 10, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private ItemMyScheduleSessionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 both cast to LinearLayout and slots 5 to 10 to TextView, so only the
        // argument order, not the casts, keeps each view matched to its own parameter.
        super(bindingComponent, root, bindings,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
    }
}
