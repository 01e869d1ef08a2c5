package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class PeopleDelegateFragLayoutBinding extends LayoutBinding {

    /** Asks for the next page of people (the attendee list enables it again after a delay). */
    public final Button loadMoreButton;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.loadMoreButton, 1);
    }

    public PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.loadMoreButton = (Button) bindings[1];
    }
}
