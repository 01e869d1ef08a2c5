/*
 * Binds a room info layout through the ActionBinding base. It maps nine views by id to slots 1 to
 * 9: action button, name, description, time, poster, two logos, moderator area and moderator list.
 * It then casts them and passes them to the superclass constructor in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class LoungeRoomInfoBinding extends ActionBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.actionButton, 1);
        viewsWithIds.put(R.id.roomName, 2);
        viewsWithIds.put(R.id.roomDescription, 3);
        viewsWithIds.put(R.id.roomTimeTv, 4);
        viewsWithIds.put(R.id.posterImage, 5);
        viewsWithIds.put(R.id.companyLogoMain, 6);
        viewsWithIds.put(R.id.companyLogo, 7);
        viewsWithIds.put(R.id.moderatorLayout, 8);
        viewsWithIds.put(R.id.moderatorRv, 9);
    }

    public LoungeRoomInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the nine mapped views at 1 to 9, with slot 0 unclaimed by viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private LoungeRoomInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 8 are passed as plain View, so companyLogoMain and moderatorLayout may be
        // any widget, while the other slots need the exact types cast. The argument order must
        // follow ActionBinding's constructor.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[5], (View) bindings[6], (ImageView) bindings[7], (View) bindings[8],
                (RecyclerView) bindings[9]);
    }
}
