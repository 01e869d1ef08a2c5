/*
 * Binds the profile sections screen: a header with a title, a menu item and a divider, a fragment
 * container and an hour-format switch. mapBindings fills a 7-slot array, and the private
 * constructor casts slots 1 to 6 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityProfileSectionsBinding extends LayoutBinding {

    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView ivMenu;
    public final View headerDivider;
    public final FrameLayout fragmentContainer;
    public final androidx.appcompat.widget.SwitchCompat switchHourFormat;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerLayout, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.ivMenu, 3);
        viewsWithIds.put(R.id.headerDivider, 4);
        viewsWithIds.put(R.id.fragmentContainer, 5);
        viewsWithIds.put(R.id.switchHourFormat, 6);
    }

    public ActivityProfileSectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ActivityProfileSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.headerLayout = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        // ivMenu is cast to TextView, so the view with this id in the layout must be a TextView or
        // a subclass of it.
        this.ivMenu = (TextView) bindings[3];
        // The divider is kept as a plain View, so any view type is accepted for this id.
        this.headerDivider = (View) bindings[4];
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.switchHourFormat = (androidx.appcompat.widget.SwitchCompat) bindings[6];
    }
}
