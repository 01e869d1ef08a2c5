package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class CreateFeedPollLayoutBinding extends LayoutBinding {

    public final TextView tvLeftOption;
    public final TextView tvRightOption;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvLeftOption, 1);
        viewsWithIds.put(R.id.tvRightOption, 2);
    }

    public CreateFeedPollLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private CreateFeedPollLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvLeftOption = (TextView) bindings[1];
        this.tvRightOption = (TextView) bindings[2];
    }
}
