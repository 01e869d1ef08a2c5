/*
 * Declares the abstract binding for fragment_web_view. It has nine public fields: a web view, its
 * containers, a progress bar, an action text and an included empty-state binding. The protected
 * constructor sets them once from values a subclass casts out of its slot array. The two static
 * inflate methods hand the work to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class FragmentWebViewBinding extends LayoutBinding {

    public final TextView actionButton;
    public final LinearLayout contentLayout;
    public final LayoutSearchEmptyScreenBinding emptyState;
    public final FrameLayout fullscreenContainer;
    public final LinearLayout headerContainer;
    public final ProgressBar progressBar;
    public final LinearLayout resizeLayout;
    public final FrameLayout webContainer;
    public final WebView webView;

    protected FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView actionButton, LinearLayout contentLayout, LayoutSearchEmptyScreenBinding emptyState, FrameLayout fullscreenContainer, LinearLayout headerContainer, ProgressBar progressBar, LinearLayout resizeLayout, FrameLayout webContainer, WebView webView) {
        super(bindingComponent, root, bindings);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.fullscreenContainer = fullscreenContainer;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.resizeLayout = resizeLayout;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from its XML, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to FragmentWebViewBinding on return, so the binding
        // DataBindingUtil creates for this layout must be one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, root, attachToRoot);
    }
}
