package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class PeopleDelegateFragLayoutBinding extends LayoutBinding {

    /** Asks for the next page of people (the attendee list enables it again after a delay). */
    public final Button loadMoreButton;

    /** The attendee button: disabled on a tap until the delayed runnable runs (AttendeeClickListener mode 0). */
    public final Button filterButton;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.loadMoreButton, 1);
        viewsWithIds.put(R.id.filterButton, 2);
    }

    public PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.loadMoreButton = (Button) bindings[1];
        this.filterButton = (Button) bindings[2];
    }
}
