/*
 * Binds a switch, a note field, a save button and a file list from an inflated view tree. The
 * static id table assigns them slots 1 to 4, mapBindings fills a five-slot array, and the private
 * constructor casts each slot into its final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentBriefcaseBinding extends LayoutBinding {

    public final SwitchCompat switchBriefcase;
    public final EditText etNote;
    public final Button btnSaveNote;
    public final RecyclerView rvFiles;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchBriefcase, 1);
        viewsWithIds.put(R.id.etNote, 2);
        viewsWithIds.put(R.id.btnSaveNote, 3);
        viewsWithIds.put(R.id.rvFiles, 4);
    }

    public FragmentBriefcaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    /**
     * Fields follow slot numbers; adding a view needs a new put in the table, a larger array size
     * above and a cast here.
     */
    private FragmentBriefcaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.switchBriefcase = (SwitchCompat) bindings[1];
        this.etNote = (EditText) bindings[2];
        this.btnSaveNote = (Button) bindings[3];
        this.rvFiles = (RecyclerView) bindings[4];
    }
}
