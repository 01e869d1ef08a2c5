/*
 * Binds eight views of a poll editor layout: two option labels, the llPoll block with its question
 * field, option list and add-option label, and a radio group with one named button. The public
 * constructor gathers the views by id into a nine-slot array, and the private one casts each slot
 * into the field of the same position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class CreateFeedPollLayoutBinding extends LayoutBinding {

    public final TextView tvLeftOption;
    public final TextView tvRightOption;
    /** The poll part: question, option rows, add-option, one or several choices. */
    public final LinearLayout llPoll;
    public final EditText etPollQuestion;
    public final LinearLayout llPollOptions;
    public final TextView tvAddOption;
    public final RadioGroup rgPollType;
    public final RadioButton rbPollCheck;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers follow field order, 1 for tvLeftOption through 8 for rbPollCheck; adding a
        // view means a new entry here, a larger array size below and a matching cast.
        viewsWithIds.put(R.id.tvLeftOption, 1);
        viewsWithIds.put(R.id.tvRightOption, 2);
        viewsWithIds.put(R.id.llPoll, 3);
        viewsWithIds.put(R.id.etPollQuestion, 4);
        viewsWithIds.put(R.id.llPollOptions, 5);
        viewsWithIds.put(R.id.tvAddOption, 6);
        viewsWithIds.put(R.id.rgPollType, 7);
        viewsWithIds.put(R.id.rbPollCheck, 8);
    }

    public CreateFeedPollLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight from the table plus slot 0, which the table does not use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private CreateFeedPollLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvLeftOption = (TextView) bindings[1];
        this.tvRightOption = (TextView) bindings[2];
        this.llPoll = (LinearLayout) bindings[3];
        this.etPollQuestion = (EditText) bindings[4];
        this.llPollOptions = (LinearLayout) bindings[5];
        this.tvAddOption = (TextView) bindings[6];
        this.rgPollType = (RadioGroup) bindings[7];
        // Only rbPollCheck has a field; any other buttons inside rgPollType have to be reached
        // through the group.
        this.rbPollCheck = (RadioButton) bindings[8];
    }
}
