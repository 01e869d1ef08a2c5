/*
 * View references for the activity_product_video layout. To the four generic views of
 * ProductVideoBinding it adds playback controls, a seek bar with two time labels, an overlay, a
 * back frame, and two WebViews and two ProgressBars in their own containers. The constructor
 * passes the base views up first and then fills its own final fields, so each reference is fixed
 * once the binding exists. It declares no inflate of its own; the static inflate methods it
 * inherits return the ProductVideoBinding type.
 */
package databinding;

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

public abstract class ActivityProductVideoBinding extends ProductVideoBinding {

    public final LinearLayout controlsLayout;
    public final FrameLayout frmBack;
    public final View overlayView;
    public final ImageView playPauseButton;
    public final SeekBar seekBar;
    public final TextView seekTime;
    public final TextView totalTime;
    public final RelativeLayout videoLayout;
    public final RelativeLayout vimeoLayout;
    public final ProgressBar webviewProgress;
    public final ProgressBar webviewProgressVimeo;
    public final WebView wvVideo;
    public final WebView wvVideoVimeo;
    public final RelativeLayout youtubeLayout;

    protected ActivityProductVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, View controlsView, View loaderView, View placeholderView, View playerView, LinearLayout controlsLayout, FrameLayout frmBack, View overlayView, ImageView playPauseButton, SeekBar seekBar, TextView seekTime, TextView totalTime, RelativeLayout videoLayout, RelativeLayout vimeoLayout, ProgressBar webviewProgress, ProgressBar webviewProgressVimeo, WebView wvVideo, WebView wvVideoVimeo, RelativeLayout youtubeLayout) {
        // Java requires the super call first, so the base's controlsView, loaderView,
        // placeholderView and playerView are set before any field of this class.
        super(bindingComponent, root, bindings, controlsView, loaderView, placeholderView, playerView);
        this.controlsLayout = controlsLayout;
        this.frmBack = frmBack;
        this.overlayView = overlayView;
        this.playPauseButton = playPauseButton;
        this.seekBar = seekBar;
        this.seekTime = seekTime;
        this.totalTime = totalTime;
        this.videoLayout = videoLayout;
        this.vimeoLayout = vimeoLayout;
        this.webviewProgress = webviewProgress;
        this.webviewProgressVimeo = webviewProgressVimeo;
        this.wvVideo = wvVideo;
        this.wvVideoVimeo = wvVideoVimeo;
        this.youtubeLayout = youtubeLayout;
    }
}
