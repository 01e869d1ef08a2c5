/*
 * Binds the product video screen through the same-named class in package databinding, passing
 * every view through its constructor instead of holding fields. mapBindings fills a 19-slot array
 * using the ids below. The private constructor then passes four generic View arguments, followed
 * by the typed views of slots 5 through 18.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityProductVideoBinding extends databinding.ActivityProductVideoBinding {

    /**
     * Only slots 3 and 5 to 18 are mapped. Slots 0, 1, 2 and 4 get no id here, and the constructor
     * reads none of them.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.placeholderView, 3);
        viewsWithIds.put(R.id.controlsLayout, 5);
        viewsWithIds.put(R.id.frmBack, 6);
        viewsWithIds.put(R.id.overlayView, 7);
        viewsWithIds.put(R.id.playPauseButton, 8);
        viewsWithIds.put(R.id.seekBar, 9);
        viewsWithIds.put(R.id.seekTime, 10);
        viewsWithIds.put(R.id.totalTime, 11);
        viewsWithIds.put(R.id.videoLayout, 12);
        viewsWithIds.put(R.id.vimeoLayout, 13);
        viewsWithIds.put(R.id.webviewProgress, 14);
        viewsWithIds.put(R.id.webviewProgressVimeo, 15);
        viewsWithIds.put(R.id.wvVideo, 16);
        viewsWithIds.put(R.id.wvVideoVimeo, 17);
        viewsWithIds.put(R.id.youtubeLayout, 18);
    }

    public ActivityProductVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest mapped slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    private ActivityProductVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some slots feed two parameters, so each such pair refers to the same view object. Slot 5
        // goes in as a generic View and again as the LinearLayout, slot 15 as a View and as a
        // ProgressBar, and slot 13 as a View and as a RelativeLayout.
        super(bindingComponent, root, bindings,
                // controlsView, loaderView, placeholderView, playerView: the controls bar, the
                // Vimeo player's spinner, the placeholder and the Vimeo player.
                (View) bindings[5],
                (View) bindings[15],
                (View) bindings[3],
                (View) bindings[13],
                (LinearLayout) bindings[5],
                (FrameLayout) bindings[6],
                (View) bindings[7],
                (ImageView) bindings[8],
                (SeekBar) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[13],
                (ProgressBar) bindings[14],
                (ProgressBar) bindings[15],
                (WebView) bindings[16],
                (WebView) bindings[17],
                (RelativeLayout) bindings[18]);
    }
}
