/*
 * Binds the contest navigation screen: the static id map gives seven views slots 1 to 7, the
 * public constructor has mapBindings collect them from the root into an eight-slot array, and the
 * private constructor casts each slot into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.wwcca.R;

public class ActivityContestNavigationBinding extends LayoutBinding {

    public final ProgressButton btnAction;
    public final ImageView ivBack;
    public final ImageView ivInfo;
    public final LinearLayout toolbarContainer;
    public final TextView tvTitle;
    public final TextView titleText;
    public final FrameLayout fragmentContainer;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnAction, 1);
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.ivInfo, 3);
        viewsWithIds.put(R.id.toolbarContainer, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.titleText, 6);
        viewsWithIds.put(R.id.fragmentContainer, 7);
    }

    public ActivityContestNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the highest slot plus one; a new view needs a new slot, a higher count
        // and a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ActivityContestNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast has to match the view type in the layout, or building the binding throws
        // ClassCastException; an id missing from the layout leaves its field null.
        this.btnAction = (ProgressButton) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.ivInfo = (ImageView) bindings[3];
        this.toolbarContainer = (LinearLayout) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        this.titleText = (TextView) bindings[6];
        this.fragmentContainer = (FrameLayout) bindings[7];
    }
}
