package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class PeopleDelegateFragLayoutBinding extends LayoutBinding {

    /** Asks for the next page of people (the attendee list enables it again after a delay). */
    public final Button loadMoreButton;
    /** Scrolling it to its end loads the next page (PaginationScrollListener). */
    public final NestedScrollView nestedScrollView;
    public final LinearLayout contentLayout;
    public final RecyclerView rvPeople;
    /** Shown while the next page loads. */
    public final ProgressBar paginationProgress;
    /** The form below the list: a text and a check box, reset after a successful send. */
    public final LinearLayout extraLayout;
    public final EditText inputField;
    public final CheckBox checkBox;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.loadMoreButton, 1);
        viewsWithIds.put(R.id.nestedScrollView, 2);
        viewsWithIds.put(R.id.contentLayout, 3);
        viewsWithIds.put(R.id.rvPeople, 4);
        viewsWithIds.put(R.id.paginationProgress, 5);
        viewsWithIds.put(R.id.extraLayout, 6);
        viewsWithIds.put(R.id.inputField, 7);
        viewsWithIds.put(R.id.checkBox, 8);
    }

    public PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.loadMoreButton = (Button) bindings[1];
        this.nestedScrollView = (NestedScrollView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.rvPeople = (RecyclerView) bindings[4];
        this.paginationProgress = (ProgressBar) bindings[5];
        this.extraLayout = (LinearLayout) bindings[6];
        this.inputField = (EditText) bindings[7];
        this.checkBox = (CheckBox) bindings[8];
    }
}
