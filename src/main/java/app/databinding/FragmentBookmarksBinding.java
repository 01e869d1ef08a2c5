/*
 * Binds three buttons and a frame container, found by id in an inflated view tree. The static
 * table gives them slots 1 to 4, the public constructor asks mapBindings for five slots, and the
 * private constructor casts each slot to its field type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentBookmarksBinding extends LayoutBinding {

    public final Button btnBooths;
    public final Button btnSpeakers;
    public final Button btnPeople;
    public final FrameLayout bookmarksContainer;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnBooths, 1);
        viewsWithIds.put(R.id.btnSpeakers, 2);
        viewsWithIds.put(R.id.btnPeople, 3);
        viewsWithIds.put(R.id.bookmarksContainer, 4);
    }

    /**
     * The size must exceed the highest slot in viewsWithIds; with size 4, slot 4 would have no
     * place in the array.
     */
    public FragmentBookmarksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FragmentBookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.btnBooths = (Button) bindings[1];
        this.btnSpeakers = (Button) bindings[2];
        this.btnPeople = (Button) bindings[3];
        this.bookmarksContainer = (FrameLayout) bindings[4];
    }
}
