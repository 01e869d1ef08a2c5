/*
 * Binds the lead scanning screen's code field and Scan button: mapBindings fills a 3-slot array,
 * and slots 1 and 2 become the two fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

/** Binding of activity_scan_lead: a badge's code (the camera's reading stands in as typed text) and Scan. */
public class ActivityScanLeadBinding extends LayoutBinding {

    public final EditText edtBadgeCode;
    public final Button btnScan;

    /**
     * Static initializers run in text order, so this declaration creates the table before the
     * static block below adds the two ids.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.edtBadgeCode, 1);
        viewsWithIds.put(R.id.btnScan, 2);
    }

    public ActivityScanLeadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ActivityScanLeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.edtBadgeCode = (EditText) bindings[1];
        this.btnScan = (Button) bindings[2];
    }
}
