package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class FragmentWebViewBinding extends LayoutBinding {

    public final TextView actionButton;
    public final FrameLayout fullscreenContainer;
    public final LinearLayout headerContainer;
    public final FrameLayout webContainer;
    public final WebView webView;

    protected FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView actionButton, FrameLayout fullscreenContainer, LinearLayout headerContainer, FrameLayout webContainer, WebView webView) {
        super(bindingComponent, root, bindings);
        this.actionButton = actionButton;
        this.fullscreenContainer = fullscreenContainer;
        this.headerContainer = headerContainer;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, root, attachToRoot);
    }
}
