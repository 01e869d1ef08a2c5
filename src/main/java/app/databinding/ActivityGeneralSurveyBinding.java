/*
 * Binds the general survey screen through SurveyBinding: mapBindings fills a 3-slot array, and the
 * shimmer recycler list (slot 1) and the progress bar (slot 2) are passed to the superclass
 * constructor in that order, with slot 0 left unread.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public class ActivityGeneralSurveyBinding extends SurveyBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.surveyRecycler, 1);
        viewsWithIds.put(R.id.progressBar, 2);
    }

    public ActivityGeneralSurveyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ActivityGeneralSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (ShimmerRecyclerView) bindings[1], (android.widget.ProgressBar) bindings[2]);
    }
}
