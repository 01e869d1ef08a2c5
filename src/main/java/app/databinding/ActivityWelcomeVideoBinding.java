/*
 * Binds the welcome video screen: a content frame, a VideoView and a WebView, a progress bar, an
 * overlay, and skip and start texts. mapBindings fills an 8-slot array using the id table, and the
 * private constructor casts slots 1 to 7 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityWelcomeVideoBinding extends LayoutBinding {

    /**
     * The static block fills this table at class load, before any instance exists, so it is ready
     * for the public constructor even though the fields are declared further down.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contentLayout, 1);
        viewsWithIds.put(R.id.videoView, 2);
        viewsWithIds.put(R.id.webView, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.videoOverlay, 5);
        viewsWithIds.put(R.id.skipButton, 6);
        viewsWithIds.put(R.id.startButton, 7);
    }

    public final FrameLayout contentLayout;
    public final VideoView videoView;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final View videoOverlay;
    public final TextView skipButton;
    public final TextView startButton;

    public ActivityWelcomeVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ActivityWelcomeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.contentLayout = (FrameLayout) bindings[1];
        this.videoView = (VideoView) bindings[2];
        this.webView = (WebView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        // The overlay is kept as a plain View, so its id may name any view type. skipButton and
        // startButton are cast to TextView, so the layout may use a TextView or a subclass such as
        // Button.
        this.videoOverlay = (View) bindings[5];
        this.skipButton = (TextView) bindings[6];
        this.startButton = (TextView) bindings[7];
    }
}
