package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentLanguageAndTimezoneBinding extends LayoutBinding {

    public final TextView tvLanguage;
    public final Button btnChangeLanguage;
    public final EditText etTimezone;
    public final ProgressButton btnSave;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvLanguage, 1);
        viewsWithIds.put(R.id.btnChangeLanguage, 2);
        viewsWithIds.put(R.id.etTimezone, 3);
        viewsWithIds.put(R.id.btnSave, 4);
    }

    public FragmentLanguageAndTimezoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private FragmentLanguageAndTimezoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvLanguage = (TextView) bindings[1];
        this.btnChangeLanguage = (Button) bindings[2];
        this.etTimezone = (EditText) bindings[3];
        this.btnSave = (ProgressButton) bindings[4];
    }
}
