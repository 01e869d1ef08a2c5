/*
 * Concrete binding for fragment_web_view that fills the nine fields of FragmentWebViewBinding. The
 * id table places eight views in slots 1, 2 and 4 to 9, and the include table puts the
 * empty-screen layout in slot 3. mapBindings fills a ten-slot array from the root, and the private
 * constructor casts each slot and passes them to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class FragmentWebViewBinding2 extends FragmentWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten matches the slot count given to mapBindings; setIncludes index 0 places the include
        // inside the root, slot 0.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"layout_search_empty_screen"},
                new int[] {3},
                new int[] {R.layout.layout_search_empty_screen});
        // Slot 3 is left out of this table because the include already takes it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.actionButton, 1);
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.fullscreenContainer, 4);
        viewsWithIds.put(R.id.headerContainer, 5);
        viewsWithIds.put(R.id.progressBar, 6);
        viewsWithIds.put(R.id.resizeLayout, 7);
        viewsWithIds.put(R.id.webContainer, 8);
        viewsWithIds.put(R.id.webView, 9);
    }

    public FragmentWebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FragmentWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id or include was given above; slot 3 holds a
        // binding object, not a View.
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (LayoutSearchEmptyScreenBinding) bindings[3],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ProgressBar) bindings[6],
                (LinearLayout) bindings[7],
                (FrameLayout) bindings[8],
                (WebView) bindings[9]);
    }
}
