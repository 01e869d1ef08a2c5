package app.datetime;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import app.callbacks.ExpandLayoutListener;
import app.download.WebContentFragment;
import com.torritra.wwcca.R;

/**
 * The web page's chrome: answers its file inputs with the fragment's file sources popup, then the
 * system's chooser (with the camera when that was picked and allowed), and plays its full-screen videos in the full-screen container while the page and
 * header are hidden. The fragment hands the chooser's result back through {@link #filePathCallback}
 * (request code 1), with {@link #cameraUrl} for a photo taken.
 */
public class FileChooserChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_REQUEST = 1;

    private final Activity activity;
    private final Fragment fragment;
    private final ViewGroup fullscreenContainer;
    private final View webContainer;
    private final View headerContainer;
    private View customView;
    private CustomViewCallback customViewCallback;

    /** The page's pending file request; answered once, then cleared. */
    public ValueCallback<Uri[]> filePathCallback;
    /** Where the camera writes a photo taken for the pending request. */
    public String cameraUrl;
    /** The pending request's parameters. */
    private FileChooserParams chooserParams;

    public FileChooserChromeClient(Activity activity, Fragment fragment, ViewGroup fullscreenContainer,
                                   View webContainer, View headerContainer) {
        this.activity = activity;
        this.fragment = fragment;
        this.fullscreenContainer = fullscreenContainer;
        this.webContainer = webContainer;
        this.headerContainer = headerContainer;
    }

    /** Kind 1: the camera; kind 2: reading and writing shared storage. */
    public boolean isPermissionGranted(int kind) {
        String[] permissions = kind == 1
                ? new String[] {Manifest.permission.CAMERA}
                : new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        chooserParams = params;
        // The page's fragment first asks where the file comes from (and for that source's permission).
        ExpandLayoutListener.showFileSources((WebContentFragment) fragment, webView);
        return true;
    }

    /** Opens the system's chooser for the pending request: with the camera when asked and allowed. */
    public boolean openChooser(boolean withCamera) {
        ValueCallback<Uri[]> callback = filePathCallback;
        if (callback == null) {
            return false;
        }
        cameraUrl = null;
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        Intent content = chooserParams.createIntent();
        content.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, chooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        chooser.putExtra(Intent.EXTRA_INTENT, content);
        if (withCamera && isPermissionGranted(1)) {
            File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "photo_" + System.currentTimeMillis() + ".jpg");
            // The camera app writes through the app's file provider (feed_capture_paths), as it may not open a file: path.
            cameraUrl = FileProvider.getUriForFile(activity, activity.getPackageName()
                    + activity.getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX), photo).toString();
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(cameraUrl));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {camera});
        }
        try {
            fragment.startActivityForResult(chooser, FILE_CHOOSER_REQUEST);
        } catch (RuntimeException e) {
            filePathCallback = null;
            callback.onReceiveValue(null);
            return false;
        }
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        fullscreenContainer.addView(view, new ViewGroup.LayoutParams(-1, -1));
        fullscreenContainer.setVisibility(View.VISIBLE);
        webContainer.setVisibility(View.GONE);
        headerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) return;
        fullscreenContainer.removeView(customView);
        fullscreenContainer.setVisibility(View.GONE);
        webContainer.setVisibility(View.VISIBLE);
        headerContainer.setVisibility(View.VISIBLE);
        customView = null;
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
