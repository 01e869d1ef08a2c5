/*
 * Exposes a survey screen's shimmer list and progress bar, and inflates
 * R.layout.activity_general_survey through DataBindingUtil into the subclass generated for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public abstract class SurveyBinding extends LayoutBinding {

    public final ShimmerRecyclerView surveyRecycler;
    public final android.widget.ProgressBar progressBar;

    protected SurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ShimmerRecyclerView surveyRecycler, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, bindings);
        this.surveyRecycler = surveyRecycler;
        this.progressBar = progressBar;
    }

    public static SurveyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static SurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SurveyBinding, so a layout whose binding is another class
        // fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_general_survey, root, attachToRoot);
    }
}
