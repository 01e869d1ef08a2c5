/*
 * Binds three text views to fields: the invoice number, the options view and the invoice details.
 * The id table gives them slots 1 to 3, mapBindings fills four slots from the root, and the
 * private constructor casts each one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentTicketAndInvoicesBinding extends LayoutBinding {

    public final TextView tvInvoiceNo;
    public final TextView ivOptions;
    public final TextView tvInvoiceDetails;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvInvoiceNo, 1);
        viewsWithIds.put(R.id.ivOptions, 2);
        viewsWithIds.put(R.id.tvInvoiceDetails, 3);
    }

    public FragmentTicketAndInvoicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentTicketAndInvoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvInvoiceNo = (TextView) bindings[1];
        // ivOptions is cast to TextView, so the view with that id must be a TextView or a subclass
        // of it.
        this.ivOptions = (TextView) bindings[2];
        this.tvInvoiceDetails = (TextView) bindings[3];
    }
}
