/*
 * Finds the carousel page's banner image and name text by id in one mapBindings pass and keeps
 * them in final fields. Only the three-argument inflate is offered, so callers always pass a
 * parent and an attach flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

/** contest_join_row_item: a contest's page in the contests carousel (banner and name). */
public class ContestJoinRowItemBinding extends LayoutBinding {

    public final ImageView imgContestBanner;
    public final TextView txtContestName;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The ids go to slots 1 and 2 of the three-slot array, and slot 0 is never read.
        viewsWithIds.put(R.id.imgContestBanner, 1);
        viewsWithIds.put(R.id.txtContestName, 2);
    }

    public ContestJoinRowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ContestJoinRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.imgContestBanner = (ImageView) bindings[1];
        this.txtContestName = (TextView) bindings[2];
    }

    /**
     * The result is cast to ContestJoinRowItemBinding, so the binding registered for
     * contest_join_row_item must be this class or extend it.
     */
    public static ContestJoinRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_join_row_item, root, attachToRoot);
    }
}
