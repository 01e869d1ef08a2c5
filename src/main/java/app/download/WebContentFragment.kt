/*
 * Shows caller-supplied HTML embed code in a WebView and routes the navigations that start from
 * it. newInstance packs the embed code and a resize flag into arguments, onCreateView reads them
 * back, and onViewCreated wraps the code in a reset-styled page, configures the WebView and
 * attaches its clients. PageWebViewClient sends each navigation through shouldHandleUrl, which
 * handles custom schemes, sends links with another host out to Custom Tabs or a browser, and
 * otherwise lets the WebView load. openUrl is the loading path those branches use. File-chooser
 * results and permission answers return through onActivityResult and onRequestPermissionsResult.
 */
package app.download

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentWebViewBinding
import app.datetime.FileChooserChromeClient
import app.datetime.UiUtils
import app.util.isNetworkConnected
import com.torritra.wwcca.R
import java.math.BigInteger
import java.security.SecureRandom
import java.util.regex.Matcher
import java.util.regex.Pattern
import listener.PermissionResultListener
import theme.ThemeColorHelper

class WebContentFragment : Fragment() {
    /**
     * Set in onCreateView; any getBinding() call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWebViewBinding
    /**
     * Read from the RESIZE_SCREEN argument; decides in onViewCreated whether resizeLayout is
     * shown.
     */
    var resizeScreen = false
    /**
     * Created in onViewCreated; onActivityResult and the action button both use its pending
     * filePathCallback, so they rely on the view having been created first.
     */
    lateinit var fileChooser: FileChooserChromeClient
    /**
     * Matched in onRequestPermissionsResult; a denial for this code opens the dialog backed by
     * PermissionSettingsCallback.
     */
    val permissionRequestCode = 123

    /**
     * Raw HTML from the embed_code argument, inserted unchanged into the page body built in
     * onViewCreated.
     */
    var embedCode = ""

    /**
     * Both flags are fixed at true, so links with another host always leave the WebView and always
     * try Custom Tabs first.
     */
    val offlineFallbackEnabled = true
    val customTabsEnabled = true
    val offlineUrl = "file:///android_asset/offline.html"

    /**
     * Last address the WebView was asked to navigate to, written by PageWebViewClient before
     * routing; the refresh: branch reloads it.
     */
    var currentUrl = offlineUrl
    /**
     * Declared after offlineUrl because property initializers run in order; extractHost reads only
     * its argument, so calling it during construction works. Compared with each link's host in
     * shouldHandleUrl.
     */
    var offlineHost = extractHost(offlineUrl)

    /**
     * Source of the random rid value that openUrl appends to in-place loads.
     */
    val random = SecureRandom()
    val storagePermissionRequestCode = 101

    companion object Factory {
        /**
         * The keys put here must match the ones onCreateView reads back.
         */
        fun newInstance(embedCode: String, resizeScreen: Boolean): WebContentFragment {
            val bundle = Bundle()
            bundle.putString("embed_code", embedCode)
            bundle.putBoolean("RESIZE_SCREEN", resizeScreen)
            return WebContentFragment().apply {
                arguments = bundle
            }
        }

        // Handles special URL schemes
        fun shouldHandleUrl(fragment: WebContentFragment, view: WebView, url: String): Boolean {
            // Branches are tested top to bottom, so with no network every URL, custom scheme or
            // not, only gets a toast. Every handled branch reaches return true, which keeps the
            // WebView from loading the URL; only the else branch returns false and lets it load
            // normally.
            when {
                !isNetworkConnected(fragment.context) -> {
                    Toast.makeText(fragment.context, fragment.getString(R.string.NO_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show()
                }
                url.startsWith("refresh:") -> {
                    val uri = Uri.parse(url)
                    val urlString = uri.toString()
                    val pattern: Pattern = Pattern.compile("URL")
                    val matcher: Matcher = pattern.matcher(urlString.replace("refresh:", ""))

                    // The whole text after "refresh:" must equal URL, as in "refresh:URL", for
                    // currentUrl to be reset to the offline asset page.
                    if (matcher.matches()) {
                        fragment.currentUrl = fragment.offlineUrl
                    }

                    // The chosen address is loaded in place with retry false and count 0, so
                    // openUrl adds a fresh rid value to it.
                    val loadUrl = if ("" != fragment.currentUrl) {
                        fragment.currentUrl
                    } else fragment.offlineUrl

                    fragment.openUrl(loadUrl, false, 0)
                }
                // Opens the dialer prefilled with the tel: number rather than placing the call.
                url.startsWith("tel:") -> fragment.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(url)
                    )
                )
                url.startsWith("print:") -> {
                    val title = view.title ?: ""
                    // Prints the page as a job titled by the page title, or an empty title when
                    // there is none, requesting ISO A5 paper.
                    val printManager = fragment.requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val printAdapter = view.createPrintDocumentAdapter(title)
                    val builder = PrintAttributes.Builder()
                    builder.setMediaSize(PrintAttributes.MediaSize.ISO_A5)
                    val printJob = printManager.print(title, printAdapter, builder.build())
                    // State is read right after print() returns, so a toast appears only if the
                    // job has already completed or failed at that moment.
                    if (printJob.isCompleted) {
                        Toast.makeText(fragment.context, R.string.PRINT_COMPLETE, Toast.LENGTH_LONG).show()
                    } else if (printJob.isFailed) {
                        Toast.makeText(fragment.context, R.string.PRINT_FAILED, Toast.LENGTH_LONG).show()
                    }
                }
                url.startsWith("rate:") -> {
                    val packageName = fragment.requireActivity().packageName
                    try {
                        fragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    StringBuilder("market://details?id=").append(packageName).toString()
                                )
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        try {
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        StringBuilder("https://play.google.com/store/apps/details?id=").append(
                                            packageName
                                        ).toString()
                                    )
                                )
                            )
                        } catch (e1: ActivityNotFoundException) {
                        }
                    }
                }
                url.startsWith("share:") -> {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, view.title)
                    val message = StringBuilder()
                    message.append(
                        view.title.toString()
                    ).append("\nVisit: ").append(
                        Uri.parse(url).toString().replace("share:", "")
                    )
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message.toString())
                    val shareIntent = Intent.createChooser(
                        sendIntent,
                        fragment.getString(R.string.SHARE_W_FRIENDS)
                    )
                    fragment.startActivity(shareIntent)
                }
                url.startsWith("exit:") -> {
                    // Brings the launcher home screen to the front; this activity is not finished
                    // by it.
                    val home = Intent(Intent.ACTION_MAIN)
                    home.addCategory(Intent.CATEGORY_HOME)
                    home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(home)
                }
                // A URL whose host differs from the offline page's host is handed to openUrl with
                // retry true, so it opens outside the WebView; a matching host reaches else and
                // loads inside.
                fragment.offlineFallbackEnabled && !(fragment.extractHost(url).equals(fragment.offlineHost)) -> {
                    fragment.openUrl(url,true,0)
                }
                else -> {
                    return false
                }
            }
            return true
        }
    }

    fun openUrl(url: String, retry: Boolean, count: Int) {
        // A count above 2 skips loading and sends the user to the home screen instead.
        if (count > 2) {
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(home)
        } else {
            // retry true hands the URL to an external viewer; false loads it in this WebView.
            if (retry) {
                if (customTabsEnabled) {
                    openCustomTabs(url)
                } else {
                    openBrowser(url)
                }
            } else {
                val addedParam = "rid="
                val generated = BigInteger(130, random).toString(32)
                val toLoad = url + (if (url.contains("?")) "&" else "?") + addedParam + generated
                binding.webView.loadUrl(toLoad)
            }
        }
    }

    fun getBinding(): FragmentWebViewBinding = binding

    // Opens in Chrome Custom Tabs
    private fun openCustomTabs(url: String) {
        val customTabsIntent = Intent(Intent.ACTION_VIEW)
        // ORing with Color.BLACK (0xFF000000) forces full opacity and keeps the RGB channels, e.g.
        // 0x20112233 becomes 0xFF112233.
        val color = ContextCompat.getColor(requireContext(), R.color.color_20_4E59B8) or Color.BLACK
        val secondaryColor = ContextCompat.getColor(requireContext(), R.color.appColor)
        // Used below as the start options; an identical slide pair is also stored as the
        // exit-animation extra.
        val animationBundle =
            ActivityOptions.makeCustomAnimation(
                requireContext(),
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            ).toBundle()

        customTabsIntent.putExtra(
            "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
            ActivityOptions.makeCustomAnimation(
                requireContext(),
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            ).toBundle()
        )

        // Custom Tabs providers recognise a custom-tab intent by the presence of the session key,
        // so it is added with a null binder when no session exists.
        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            customTabsIntent.putExtras(extras)
        }

        customTabsIntent.putExtra(
            "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
            true
        )

        // The opaque primary colour becomes the toolbar colour and appColor the secondary toolbar
        // colour.
        val toolbarBundle = Bundle()
        toolbarBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
        toolbarBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor)
        customTabsIntent.putExtras(toolbarBundle)
        customTabsIntent.putExtra(
            "androidx.browser.customtabs.extra.SHARE_STATE",
            0
        )

        // If no activity accepts the custom-tab intent, a plain ACTION_VIEW for the same URL is
        // tried; a second failure is dropped, so the link simply does not open.
        try {
            customTabsIntent.data = Uri.parse(url)
            ContextCompat.startActivity(requireActivity(), customTabsIntent, animationBundle)
        } catch (e: ActivityNotFoundException) {
            try {
                val browseIntent = Intent(Intent.ACTION_VIEW)
                browseIntent.data = Uri.parse(url)
                startActivity(browseIntent)
            } catch (e1: ActivityNotFoundException) {
            }
        }
    }

    // Opens in the system browser
    private fun openBrowser(url: String) {
        // Reached only when customTabsEnabled is false; with no activity able to view the URL, the
        // call does nothing.
        try {
            val browseIntent = Intent(Intent.ACTION_VIEW)
            browseIntent.data = Uri.parse(url)
            startActivity(browseIntent)
        } catch (e1: ActivityNotFoundException) {
        }
    }

    // File chooser result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the file chooser. A cancel still answers the WebView's callback with
        // null and clears it, because each pending callback is answered once.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
            fileChooser.filePathCallback.onReceiveValue(null)
            fileChooser.filePathCallback = null
            return
        }

        val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (null == fileChooser.filePathCallback) return
            var result: Array<Uri>? = null
            val clipData = data?.clipData
            val dataString = data?.dataString

            // Three sources, in order: no returned data but a camera file URL yields that photo;
            // clipData holds a multi-selection, one Uri per item; otherwise dataString is the
            // single picked file.
            if (clipData == null && dataString == null && fileChooser.cameraUrl != null) {
                result = arrayOf(Uri.parse(fileChooser.cameraUrl))
            } else if (clipData != null) {
                result = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            } else {
                result = arrayOf((Uri.parse(dataString)))
            }
            result
        } else {
            // Any other request code or result delivers null, which the WebView treats as no
            // selection.
            null
        }
        fileChooser.filePathCallback.onReceiveValue(results)
        // Cleared after delivery so that a later result or the action button cannot answer the
        // same callback again.
        fileChooser.filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent and returned as the root; arguments are read
        // here so embedCode and resizeScreen are ready before onViewCreated uses them.
        val inflater = LayoutInflater.from(context)
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, null,false)
        if (arguments != null) {
            embedCode = arguments?.getString("embed_code").toString()
            // Missing arguments or a missing RESIZE_SCREEN key leave resizeScreen false.
            resizeScreen = arguments?.getBoolean("RESIZE_SCREEN",false) ?: false
            Log.e("embedCode",embedCode)
        }
        return binding.root
    }

    // Cleanup in onDetach
    override fun onDetach() {
        super.onDetach()
        // Replacing the page with about:blank stops the embedded content once the fragment leaves
        // its activity.
        getBinding().webView.loadUrl("about:blank")
    }

    override fun onPause() {
        (getBinding().webView.onPause())
        getBinding().webView.pauseTimers()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if(requestCode == storagePermissionRequestCode) {
            // With empty arrays, as for an interrupted request, nothing is shown; otherwise the
            // dialog opens unless the first entry is WRITE_EXTERNAL_STORAGE and granted.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && (permissions[0] != Manifest.permission.WRITE_EXTERNAL_STORAGE || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                UiUtils.showPermissionDialog(requireActivity(), context = requireContext(),
                    requireContext().resources.getString(R.string.PERMISSION_TITLE), requireContext().resources.getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                    requireContext().resources.getString(R.string.SETTINGS),requireContext().resources.getString(R.string.CANCEL),object :
                        PermissionResultListener {
                    override fun onDenied() {
                        // Declining the dialog only shows a snackbar over the activity's decor
                        // view.
                        UiUtils.showSnackbar(requireActivity(),getString(R.string.NEED_FILE_STORAGE_PERMISSION),requireActivity().window.decorView as ViewGroup,3000)
                    }

                    override fun onOpenSettings() {
                        // Opens this app's details screen in system settings as a new task that
                        // stays out of history and recents.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:${context!!.packageName}")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        context!!.startActivity(intent)
                    }

                })
            }
        }
        else if(requestCode == permissionRequestCode) {
            // Any one denied result shows the settings dialog once and the loop stops; an empty
            // result array shows nothing.
            if (grantResults.isNotEmpty()) {
                for (element in grantResults) {
                    if (element != PackageManager.PERMISSION_GRANTED) {
                        UiUtils.showPermissionDialog(
                            requireActivity(), context = requireContext(),
                            resources.getString(R.string.PERMISSION_TITLE), resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                            resources.getString(R.string.SETTINGS),resources.getString(R.string.CANCEL),
                            PermissionSettingsCallback(this))
                        break
                    }
                }

            }
        }
    }

    override fun onResume() {
        getBinding().webView.onResume()
        getBinding().webView.resumeTimers()
        super.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(resizeScreen) {
            getBinding().resizeLayout.visibility = View.VISIBLE
        } else {
            getBinding().resizeLayout.visibility = View.GONE
        }

        // The embed code becomes the body of a minimal page whose style strips margins, padding,
        // borders and background from common elements and stretches them to full width and height,
        // so embedded content fills the WebView.
        var head = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "a,abbr,acronym,address,applet,article,aside,audio,b,big,blockquote,body,canvas,caption,center,cite,code,dd,del,details,dfn,div,dl,dt,em,embed,fieldset,figcaption,figure,footer,form,h1,h2,h3,h4,h5,h6,header,hgroup,html,i,iframe,img,ins,kbd,label,legend,li,mark,menu,nav,object,ol,output,pre,q,ruby,s,samp,section,small,span,strike,strong,sub,summary,sup,table,tbody,td,textarea,tfoot,th,thead,time,tr,tt,u,ul,var,video {\n" +
                "background-color : transparent; \n" +
                "width : 100%!important; \n" +
                "height : 100%!important;\n" +
                "margin : 0;\n" +
                "padding : 0;\n" +
                "outline : none;\n" +
                "vertical-align : baseline;\n" +
                "border : 0;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "$embedCode" +
                "</body>\n" +
                "</html>";

        getBinding().webView.setBackgroundColor(Color.TRANSPARENT)
        // Cache, history and form data are wiped and the cache is not used, so each view creation
        // loads from the network.
        getBinding().webView.clearCache(true)
        getBinding().webView.clearHistory()
        getBinding().webView.clearFormData()
        getBinding().webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        getBinding().webView.settings.loadWithOverviewMode = true
        // JavaScript and script-opened windows are allowed; geolocation is off.
        getBinding().webView.settings.javaScriptEnabled = true
        getBinding().webView.settings.javaScriptCanOpenWindowsAutomatically = true

        getBinding().webView.settings.setGeolocationEnabled(false)
        getBinding().webView.settings.setSupportMultipleWindows(true)

        getBinding().webView.settings.setAppCacheEnabled(true)
        getBinding().webView.settings.setDatabaseEnabled(true)
        getBinding().webView.settings.setDomStorageEnabled(true)
        getBinding().webView.settings.setAppCachePath(requireContext().getDatabasePath("myAppCache").absolutePath)
        getBinding().webView.settings.setDatabasePath(requireContext().getDatabasePath("myDatabase").absolutePath)
        // Page access to local files and cross-origin access from file URLs are both off.
        getBinding().webView.settings.setAllowFileAccess(false)
        // Compatibility mode lets a secure page load some insecure subresources, following
        // WebView's own rules.
        getBinding().webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        getBinding().webView.settings.setAllowFileAccessFromFileURLs(false)
        getBinding().webView.settings.setAllowUniversalAccessFromFileURLs(false)
        getBinding().progressBar.indeterminateTintList = ColorStateList.valueOf(ThemeColorHelper.resolveColorOrDefault(requireContext(), getString(R.string.ACCENT_COLOR)))
        // Kept in fileChooser because onActivityResult and the action button answer its pending
        // callback.
        fileChooser = FileChooserChromeClient(requireActivity(), this, binding.fullscreenContainer, binding.webContainer, binding.headerContainer)
        getBinding().webView.webChromeClient = fileChooser
        getBinding().emptyState.messageText.text = ""
        // PageWebViewClient is attached only when online, so offline the WebView gets no routing
        // through shouldHandleUrl and the empty state replaces the spinner.
        if (isNetworkConnected(requireActivity())) {
            getBinding().emptyState.imageView.setImageResource(R.drawable.ic_empty_search)
            getBinding().emptyState.container.visibility = View.GONE
            getBinding().progressBar.visibility = View.VISIBLE
            getBinding().webView.webViewClient = PageWebViewClient(this)
        } else {
            getBinding().progressBar.visibility = View.GONE
            getBinding().emptyState.messageText.text = requireActivity().resources.getString(R.string.NO_INTERNET_CONNECTION)
            getBinding().emptyState.imageView.setImageResource(R.drawable.ic_no_internet)
            getBinding().emptyState.container.visibility = View.VISIBLE
        }
        getBinding().webView.setDownloadListener(FragmentDownloadListener(this))
        binding.actionButton.setOnClickListener {
            // The action button cancels any pending file choice by answering null.
            fileChooser.filePathCallback?.onReceiveValue(null)
            fileChooser.filePathCallback = null
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        getBinding().webView.settings.loadWithOverviewMode = true
        getBinding().webView.settings.builtInZoomControls = true
        getBinding().webView.settings.setSupportZoom(true)
        // A null base URL gives the page an about:blank origin, so relative links in the embed
        // code have no base to resolve against.
        getBinding()
            .webView
            .loadDataWithBaseURL(null, head, "text/html", "utf-8", null)
    }

    fun extractHost(url: String?): String {
        var host = ""
        if (url != null && url.isNotEmpty()) {
            val doubleSlashIndex = url.indexOf("//")
            var start = if (doubleSlashIndex == -1) 0 else doubleSlashIndex + 2
            var end = url.indexOf('/', start)
            if (end < 0) {
                end = url.length
            }
            val colonIndex = url.indexOf(':', start)
            // A colon at index 0 is ignored as an end point.
            if (colonIndex >= 1 && colonIndex < end) {
                end = colonIndex
            }
            val result = url.substring(start, end)
            Log.w("URL Host: ", result)
            host = url.substring(start, end)
        }
        return host
    }
}
