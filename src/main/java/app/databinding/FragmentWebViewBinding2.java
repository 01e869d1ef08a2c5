package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentWebViewBinding2 extends FragmentWebViewBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.actionButton, 1);
        viewsWithIds.put(R.id.fullscreenContainer, 2);
        viewsWithIds.put(R.id.headerContainer, 3);
        viewsWithIds.put(R.id.webContainer, 4);
        viewsWithIds.put(R.id.webView, 5);
    }

    public FragmentWebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FragmentWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings,
                (TextView) bindings[1],
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[3],
                (FrameLayout) bindings[4],
                (WebView) bindings[5]);
    }
}
