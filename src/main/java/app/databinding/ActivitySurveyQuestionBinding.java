/*
 * Binds a single survey question screen: question text, answer field, a ProgressButton for the
 * next step and a progress bar. mapBindings fills a 5-slot array via the id table, and the private
 * constructor casts slots 1 to 4 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivitySurveyQuestionBinding extends LayoutBinding {

    public final TextView tvQuestion;
    public final EditText edtAnswer;
    public final ProgressButton btnNext;
    public final ProgressBar progressBar;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvQuestion, 1);
        viewsWithIds.put(R.id.edtAnswer, 2);
        viewsWithIds.put(R.id.btnNext, 3);
        viewsWithIds.put(R.id.progressBar, 4);
    }

    public ActivitySurveyQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ActivitySurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvQuestion = (TextView) bindings[1];
        this.edtAnswer = (EditText) bindings[2];
        // btnNext must be a ProgressButton in the layout; any other view type fails this cast with
        // ClassCastException while the binding is built.
        this.btnNext = (ProgressButton) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
    }
}
