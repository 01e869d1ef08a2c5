/*
 * Binds a question row: five views are found by id into slots 1 to 5 and exposed as final fields.
 * A static inflate builds the row from its layout and creates the binding afterwards, with no
 * binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of layout_ask_question_item: a Q&A row (question, its answer, an answer box). */
public class LayoutAskQuestionItemBinding extends LayoutBinding {

    public final TextView questionText;
    public final TextView answerText;
    public final LinearLayout answerBox;
    public final EditText answerInput;
    public final Button submitAnswer;

    /**
     * The static block below fills this map when the class loads, before any constructor reads it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.questionText, 1);
        viewsWithIds.put(R.id.answerText, 2);
        viewsWithIds.put(R.id.answerBox, 3);
        viewsWithIds.put(R.id.answerInput, 4);
        viewsWithIds.put(R.id.submitAnswer, 5);
    }

    public LayoutAskQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LayoutAskQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.questionText = (TextView) bindings[1];
        this.answerText = (TextView) bindings[2];
        this.answerBox = (LinearLayout) bindings[3];
        this.answerInput = (EditText) bindings[4];
        this.submitAnswer = (Button) bindings[5];
    }

    public static LayoutAskQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, but passing parent still lets its layout params come
        // from that container.
        View view = inflater.inflate(R.layout.layout_ask_question_item, parent, false);
        // Attaching is done here by hand; if attachToParent is true but parent is null, the view
        // stays detached and is still returned through the binding.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new LayoutAskQuestionItemBinding(null, view);
    }
}
