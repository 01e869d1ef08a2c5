/*
 * Binds the feedback bottom sheet: two images, two text views and a rating bar are found by id
 * into slots 1 to 5 of a six-slot array and kept as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_feed_back_bottom_sheet: the rated person's header and the five-star bar. */
public class LayoutFeedBackBottomSheetBinding extends LayoutBinding {

    public final ImageView imgProfileBg;
    public final ImageView imgProfile;
    public final TextView tvName;
    public final TextView tvDesignation;
    /**
     * The rating is read from this RatingBar; the binding itself neither sets nor reads any view
     * values.
     */
    public final RatingBar ratingBar;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgProfileBg, 1);
        viewsWithIds.put(R.id.imgProfile, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvDesignation, 4);
        viewsWithIds.put(R.id.ratingBar, 5);
    }

    public LayoutFeedBackBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 1 to 5 come from viewsWithIds, and 0 is not used by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LayoutFeedBackBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.imgProfileBg = (ImageView) bindings[1];
        this.imgProfile = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvDesignation = (TextView) bindings[4];
        this.ratingBar = (RatingBar) bindings[5];
    }
}
