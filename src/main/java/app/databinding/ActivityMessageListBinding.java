/*
 * Gives the message list screen typed access to a header text, a shimmer list and an empty-state
 * layout. The public constructor asks mapBindings to fill a 4-slot array using the id table. The
 * private constructor casts slots 1 to 3 into the fields and never reads slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

/** Binding of activity_message_list: the count line, the chats list and the empty state. */
public class ActivityMessageListBinding extends LayoutBinding {

    public final TextView tvDirectMessages;
    public final ShimmerRecyclerView rvMessages;
    public final LinearLayout layoutEmpty;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDirectMessages, 1);
        viewsWithIds.put(R.id.rvMessages, 2);
        viewsWithIds.put(R.id.layoutEmpty, 3);
    }

    public ActivityMessageListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest mapped slot, 3. A mapped id absent from the layout leaves
        // its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvDirectMessages = (TextView) bindings[1];
        this.rvMessages = (ShimmerRecyclerView) bindings[2];
        this.layoutEmpty = (LinearLayout) bindings[3];
    }
}
