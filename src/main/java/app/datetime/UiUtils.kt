package app.datetime

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.torritra.di.Store
import com.torritra.models.error.Error
import com.torritra.models.navigate.GroupPermission
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.customview.ProgressButton
import com.torritra.theme.views.CustomThemeTextView
import html.HtmlTagHandler
import com.torritra.models.onboarding.Language
import com.torritra.wwcca.R
import theme.ThemeColorHelper
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.net.URLConnection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import listener.PermissionResultListener

/**
 * The screens' shared helpers: messages, counts and numbers, initials and image loading, rounded
 * backgrounds, links. Where the code calls one helper under several names, each name hands on to
 * the one implementation.
 */
object UiUtils {

    /** The object itself, for callers that reach it as `UiUtils.instance`. */
    @JvmField
    val instance: UiUtils = this

    /** The feed videos' disk cache, made by the first video played and kept for the app's lifetime. */
    @JvmField
    var videoCache: com.google.android.exoplayer2.upstream.cache.SimpleCache? = null

    // Screen state kept across screens.
    var searchText = ""
    var draftTitle = ""
    var draftDescription = ""
    var exhibitorCentralId = ""
    var exhibitorCentralName = ""

    /** Gson type of the `Map` that the app keeps as JSON in preferences. */
    class MapTypeToken : TypeToken<HashMap<String, Any?>>()

    // ---- Messages -------------------------------------------------------------------------

    /** The message shown at the top of the screen now (see [showSnackbar]). */
    @JvmField
    var currentPopup: PopupController? = null

    /**
     * Shows [message] for [duration] ms: in a snackbar on [view], or with [onTop] as a bar over the
     * top of [view]; a success message gets the accent color.
     */
    @JvmOverloads
    fun showSnackbar(
        activity: Context?, message: String?, view: ViewGroup?, duration: Int = 3000,
        isSuccess: Boolean = false, onTop: Boolean = false
    ) {
        if (view == null || message.isNullOrEmpty()) return
        if (onTop) {
            val bar = TextView(view.context)
            bar.text = message
            bar.setTextColor(Color.WHITE)
            val padding = dpToPx(view.resources, 12)
            bar.setPadding(padding, padding, padding, padding)
            bar.setBackgroundColor(if (isSuccess && activity != null) ThemeColorHelper.getAccentColor(activity) else Color.DKGRAY)
            currentPopup?.let { PopupDismissRunnable(it).run() }
            currentPopup = PopupController(view, bar, duration.toLong())
            view.post(app.bottomsheet.PopupShowRunnable.show)
            return
        }
        val bar = Snackbar.make(view, message, duration)
        if (isSuccess && activity != null) bar.setBackgroundTint(ThemeColorHelper.getAccentColor(activity))
        bar.show()
    }

    @JvmOverloads
    fun showMessage(
        activity: Context?, message: String?, view: ViewGroup?, duration: Int = 3000,
        isSuccess: Boolean = false, onTop: Boolean = false
    ) = showSnackbar(activity, message, view, duration, isSuccess, onTop)

    /**
     * Java callers written against Kotlin's default-argument bridge pass the object first and a
     * mask of the defaulted arguments last; the mask changes nothing here.
     */
    @JvmStatic
    fun showSnackbar(
        self: UiUtils, activity: Context?, message: String?, view: ViewGroup?, duration: Int,
        isSuccess: Boolean, onTop: Boolean, defaults: Int
    ) = showSnackbar(activity, message, view, duration, isSuccess, onTop)

    @JvmStatic
    fun showMessage(
        self: UiUtils, activity: Context?, message: String?, view: ViewGroup?, duration: Int,
        isSuccess: Boolean, onTop: Boolean, defaults: Int
    ) = showSnackbar(activity, message, view, duration, isSuccess, onTop)

    /** The text to show for an API error: [message] if given, else the error's, else a generic one. */
    fun errorText(context: Context, error: Error?, message: String?): String = when {
        !message.isNullOrBlank() && message != "null" -> message
        !error?.message.isNullOrBlank() -> error!!.message!!
        else -> context.getString(R.string.SOMETHING_WENT_WRONG)
    }

    /**
     * Shows an API error or a plain message ([error] null) as a toast; every error helper of the app
     * is this one. [isMessage] is accepted for the callers that pass it and changes nothing.
     */
    @JvmOverloads
    fun showError(activity: Context?, error: Error?, message: String?, isMessage: Boolean = false) {
        if (activity == null) return
        Toast.makeText(activity, errorText(activity, error, message), Toast.LENGTH_LONG).show()
    }

    fun showMessage(activity: Context?, error: Error?, message: String?) = showError(activity, error, message)

    fun showErrorDialog(activity: Context?, error: Error?, message: String?, isMessage: Boolean) =
        showError(activity, error, message, isMessage)

    fun handleError(activity: Context?, error: Error?, message: String?) = showError(activity, error, message)

    // ---- Dialogs --------------------------------------------------------------------------

    /** A dialog with [title], [message] and two buttons; cancelling it counts as [onNegative]. */
    private fun twoButtonDialog(
        activity: Activity, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: () -> Unit, onNegative: () -> Unit
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
        .setNegativeButton(negativeText) { _, _ -> onNegative() }
        .setOnCancelListener { onNegative() }
        .show()

    fun showAlertDialog(
        activity: Activity, context: Context, title: String?, message: String?, positiveText: String?,
        negativeText: String?, listener: oc.DialogClickListener
    ): AlertDialog = twoButtonDialog(activity, title, message, positiveText, negativeText,
        { listener.onPositiveClick() }, { listener.onNegativeClick() })

    /** Asks for a permission the user denied: [settingsText] opens the settings, [cancelText] leaves it denied. */
    fun showPermissionDialog(
        activity: Activity, context: Context, title: String?, message: String?, settingsText: String?,
        cancelText: String?, listener: PermissionResultListener
    ): AlertDialog = twoButtonDialog(activity, title, message, settingsText, cancelText,
        { listener.onOpenSettings() }, { listener.onDenied() })

    // ---- Time fields ----------------------------------------------------------------------

    /** A time in a field's text (not a date's day): hours, minutes, optional seconds and AM/PM. */
    private val TIME_IN_TEXT = Regex("(?<![\\d-])(\\d{1,2})[: ](\\d{2})(?!\\d)(?::\\d{2})?(?:\\s*([AaPp][Mm]))?")

    /**
     * A time field that only the picker edits. Mode 1 makes [field] picker-only (no keyboard); any
     * other mode (the callers pass 3) opens the picker on the field's time, and the picked time
     * replaces it in the event's time format, keeping any date before it.
     */
    fun showTimePicker(context: Context, field: EditText, mode: Int): TimePickerDialog? {
        field.isFocusable = false
        field.isCursorVisible = false
        if (mode == 1) return null
        val calendar = Calendar.getInstance()
        TIME_IN_TEXT.findAll(field.text).lastOrNull()?.let {
            val hour = it.groupValues[1].toInt() % 12 + if (it.groupValues[3].equals("PM", true)) 12 else 0
            calendar.set(Calendar.HOUR_OF_DAY, if (it.groupValues[3].isEmpty()) it.groupValues[1].toInt() else hour)
            calendar.set(Calendar.MINUTE, it.groupValues[2].toInt())
        }
        val dialog = TimePickerDialog(context, { _, hour, minute ->
            field.setText(withPickedTime(context, field.text.toString(), hour, minute))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), getTimeOnlyPattern(context).startsWith("HH"))
        dialog.show()
        return dialog
    }

    /** [text] with its (last) time replaced by [hour]:[minute] in the event's time format. */
    fun withPickedTime(context: Context, text: String, hour: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val time = java.text.SimpleDateFormat(getTimeOnlyPattern(context), getLocale()).format(calendar.time)
        val old = TIME_IN_TEXT.findAll(text).lastOrNull() ?: return time
        return text.replaceRange(old.range, time)
    }

    // ---- Group permissions ----------------------------------------------------------------

    /**
     * 1 if the logged-in user (the navigate call's profile) may do [type] with a member of
     * [groups], else 0. Types: 1 chat, 2 view the profile, 3 ask for a meeting. It is refused only
     * when every group of the member has a permission saying "NO" for it.
     */
    fun getGroupPermission(navigateResponse: NavigateCallResponse?, groups: List<String>?, type: Int): Int {
        val permissions = navigateResponse?.profile?.groupPermissions
        if (permissions.isNullOrEmpty() || groups.isNullOrEmpty()) return 1
        val refused = groups.all { group ->
            permissions.any { it.group == group && permissionOf(it, type).equals("NO", true) }
        }
        return if (refused) 0 else 1
    }

    fun checkGroupAccess(navigateResponse: NavigateCallResponse?, groups: List<String>?, type: Int) =
        getGroupPermission(navigateResponse, groups, type)

    private fun permissionOf(permission: GroupPermission, type: Int): String? = when (type) {
        1 -> permission.chat
        2 -> permission.profile
        3 -> permission.meeting
        else -> null
    }

    // ---- Downloads ------------------------------------------------------------------------

    /**
     * Downloads [url] (a path is taken under the media root) into the public Downloads folder
     * through the platform's DownloadManager, and says so.
     */
    fun downloadFile(activity: Activity, url: String): Long {
        val address = if (url.contains("://")) url else Store.mediaBaseUrl + url.trimStart('/')
        val name = URLUtil.guessFileName(address, null, null)
        val request = DownloadManager.Request(Uri.parse(address))
            .setTitle(name)
            .setDescription(activity.getString(R.string.DL_DOWNLOADING))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        val id = (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        showMessage(activity, activity.getString(R.string.DL_DOWNLOADING), activity.window?.decorView as ViewGroup?)
        return id
    }

    /**
     * A blob: URL can be read only by the page that made it, so the page's WebView (the first one
     * in [activity]) reads it into a data URL, which is then saved in Downloads.
     */
    fun downloadBlob(activity: Activity, url: String) {
        val webView = findWebView(activity.window?.decorView) ?: return showError(activity, null, null)
        val key = "__blob" + System.currentTimeMillis()
        webView.evaluateJavascript(
            "fetch(${org.json.JSONObject.quote(url)}).then(r => r.blob()).then(b => { const f = new FileReader();" +
                " f.onloadend = () => window.$key = f.result; f.readAsDataURL(b); })" +
                ".catch(() => window.$key = 'error');", null
        )
        val handler = Handler(Looper.getMainLooper())
        var tries = 0
        val poll = object : Runnable {
            override fun run() {
                webView.evaluateJavascript("window.$key || ''") { value ->
                    val dataUrl = value?.trim('"').orEmpty()
                    when {
                        dataUrl.startsWith("data:") -> saveDataUrl(activity, dataUrl)
                        dataUrl == "error" || ++tries > 50 -> showError(activity, null, activity.getString(R.string.DL_FAILED))
                        else -> handler.postDelayed(this, 200)
                    }
                }
            }
        }
        handler.postDelayed(poll, 200)
    }

    private fun findWebView(view: View?): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Saves a Base64 data URL as a file in the public Downloads folder and returns the file. */
    fun saveDataUrl(context: Context, dataUrl: String): File? = try {
        val type = dataUrl.substringAfter(':').substringBefore(';')
        val extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: type.substringAfter('/')
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        folder.mkdirs()
        val file = File(folder, "${System.currentTimeMillis()}.$extension")
        file.writeBytes(android.util.Base64.decode(dataUrl.substringAfter(','), android.util.Base64.DEFAULT))
        Toast.makeText(context, context.getString(R.string.DL_DONE), Toast.LENGTH_LONG).show()
        file
    } catch (e: Exception) {
        Toast.makeText(context, context.getString(R.string.DL_FAILED), Toast.LENGTH_LONG).show()
        null
    }

    // ---- Numbers --------------------------------------------------------------------------

    /** The event's locale (see [getEventLocaleCode]). */
    fun getLocale(): Locale = Locale(getEventLocaleCode())

    /**
     * A count in the event's locale: as it is below a thousand, else with one decimal (cut, not
     * rounded) and K or M: 999, 1K, 1.2K, 2.5M.
     */
    fun formatCount(count: Int): String {
        val locale = getLocale()
        val size = Math.abs(count.toLong())
        if (size < 1000) return NumberFormat.getIntegerInstance(locale).format(count)
        val (scaled, unit) = if (size < 1_000_000) count / 1000.0 to "K" else count / 1_000_000.0 to "M"
        val format = DecimalFormat("#.#", DecimalFormatSymbols.getInstance(locale))
        format.roundingMode = RoundingMode.DOWN
        return format.format(scaled) + unit
    }

    /** [value] with at most [maxDecimals] and at least [minDecimals] decimals, in the event's locale. */
    fun roundTo(value: Double, maxDecimals: Int, minDecimals: Int): String {
        val format = NumberFormat.getNumberInstance(getLocale())
        format.maximumFractionDigits = maxDecimals
        format.minimumFractionDigits = minDecimals
        format.roundingMode = RoundingMode.HALF_UP
        format.isGroupingUsed = false
        return format.format(value)
    }

    fun formatDecimal(value: Double) = roundTo(value, 1, 1)

    /** [count] as a percentage of [total]; 0 when there is no total. */
    fun percentOf(total: Int, count: Int): Float = if (total == 0) 0f else count * 100f / total

    // ---- Sizes and colors -----------------------------------------------------------------

    fun dpToPx(resources: Resources, dp: Int): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))

    /** Between [from] (ratio 0) and [to] (ratio 1). */
    fun blendColors(from: Int, to: Int, ratio: Float): Int = ColorUtils.blendARGB(from, to, ratio)

    /** [color] at a tenth of its opacity: the faint fill behind a highlighted row. */
    fun withAlpha(color: Int): Int = ColorUtils.setAlphaComponent(color, 0x1A)

    /**
     * A rectangle filled with [fillColor], with a [strokeWidth] px border in [strokeColor] and
     * [radius] px corners; [gradientColor], when not 0, fades the fill into it from top to bottom.
     */
    fun createBackground(fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float, gradientColor: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        if (gradientColor != 0) shape.colors = intArrayOf(fillColor, gradientColor) else shape.setColor(fillColor)
        shape.cornerRadius = radius
        shape.setStroke(strokeWidth, strokeColor)
        return shape
    }

    // ---- Initials and images --------------------------------------------------------------

    /** Up to two capital initials of [name]: "ada lovelace" gives "AL", "ada" gives "A". */
    fun getInitials(name: String?): String =
        (name ?: "").trim().split(Regex("\\s+")).filter { it.isNotEmpty() && it != "null" }
            .take(2).joinToString("") { it.substring(0, 1).uppercase() }

    /**
     * Loads [url] into [imageView], cropped to a circle when [circle]. [fallback] shows when the
     * load fails: an image URL, or initials drawn on the accent color. [progress], if any, is
     * hidden once the request is made.
     */
    @JvmOverloads
    fun loadImage(context: Context, imageView: ImageView, progress: View?, url: String?, fallback: String?, circle: Boolean = false) {
        var request = Glide.with(context).load(url)
        if (!fallback.isNullOrEmpty()) {
            request = if (fallback.contains("://")) request.error(fallback as Any) else {
                val initials = InitialsDrawable(fallback, ThemeColorHelper.getAccentColor(context))
                request.placeholder(initials).error(initials)
            }
        }
        if (circle) request = request.circleCrop()
        request.into(imageView)
        progress?.visibility = View.GONE
    }

    /** No context (a detached screen's adapter): nothing is loaded. */
    fun loadCircularImage(context: Context?, imageView: ImageView, progress: View?, url: String?, fallback: String?) {
        if (context != null) loadImage(context, imageView, progress, url, fallback, true)
    }

    fun loadProfileImage(context: Context, imageView: ImageView, progress: View?, url: String?, fallback: String?) =
        loadImage(context, imageView, progress, url, fallback, true)

    fun loadAvatar(context: Context, imageView: ImageView, progress: View?, url: String?, fallback: String?) =
        loadImage(context, imageView, progress, url, fallback, true)

    /** Side of a feed image: the screen's width. */
    fun getImageSize(activity: Activity?): Int =
        (activity?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun isImageFile(path: String?): Boolean =
        path != null && URLConnection.guessContentTypeFromName(path)?.startsWith("image") == true

    /**
     * A JPEG copy of the image at [path] in the cache folder, at most 1280 px on its longer side
     * (80% quality); null when it can't be read.
     */
    fun compressFile(context: Context, path: String): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val longer = Math.max(decoded.width, decoded.height)
        val bitmap = if (longer <= 1280) decoded else Bitmap.createScaledBitmap(
            decoded, Math.max(1, decoded.width * 1280 / longer), Math.max(1, decoded.height * 1280 / longer), true
        )
        val file = File(context.cacheDir, "upload_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file
    }

    // ---- Views, links, language -----------------------------------------------------------

    /**
     * Shows [text] with its links in [view]; text longer than [index] characters is cut there and
     * ends with a "read more" label that expands it (see [ReadLessSpan]). On a screen, links are
     * drawn in the accent colour and open in the browser ([UrlClickSpan], [LinkSpan]).
     */
    fun setLinkedText(context: Context?, text: String?, view: TextView?, index: Int) {
        if (view is CustomThemeTextView && text != null && text.length > index) {
            setReadMoreText(context, text, view, index)
            return
        }
        val spannable = SpannableString(Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler()))
        val activity = context as? Activity
        val colors = kotlin.jvm.internal.Ref.IntRef()
        if (activity != null && view != null) {
            colors.element = ThemeColorHelper.getAccentColor(activity)
            // The text's own anchors hand their address to the browser through UrlClickSpan.
            for (span in spannable.getSpans(0, spannable.length, android.text.style.URLSpan::class.java)) {
                replaceSpan(spannable, span, UrlClickSpan(view, links.UrlHandler { openLink(activity, it) }, span, colors))
            }
        }
        Linkify.addLinks(spannable, Linkify.ALL)
        if (activity != null && view != null) {
            // Web addresses written in the text open through LinkSpan, each its place in the list.
            val found = ArrayList<String>()
            for (span in spannable.getSpans(0, spannable.length, android.text.style.URLSpan::class.java)) {
                if (!span.url.startsWith("http")) continue
                found.add(span.url)
                replaceSpan(spannable, span, LinkSpan(colors, activity, found, found.size - 1))
            }
        }
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun replaceSpan(text: SpannableString, span: Any, with: Any) {
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        text.removeSpan(span)
        text.setSpan(with, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Shows the first [index] characters of [text] followed by a clickable "read more" label. */
    fun setReadMoreText(context: Context?, text: String?, view: CustomThemeTextView?, index: Int) {
        val shown = (text ?: "").take(index)
        val label = context?.getString(R.string.READ_MORE_WITH_DOT) ?: ""
        val ss = SpannableString(shown + label)
        Linkify.addLinks(ss, Linkify.ALL)
        ss.setSpan(ReadLessSpan(context, text, view, index), shown.length, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(ss, TextView.BufferType.SPANNABLE)
        view?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Enables [button] in the accent colour, or disables it in a faded one while its action runs;
     * the callers' flag says whether the button takes taps.
     */
    fun setButtonLoading(context: Context, button: ProgressButton, enabled: Boolean) {
        button.isEnabled = enabled
        val accent = ThemeColorHelper.getAccentColor(context)
        val fill = if (enabled) accent else ColorUtils.setAlphaComponent(accent, 0x80)
        button.background = createBackground(fill, fill, 0, app.feed.ResourceHelper.resolveResource(context, "context.resources", this, 100).toFloat(), 0)
    }

    fun limitLength(editText: EditText, max: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    /**
     * Readies a comment field: the "write a comment" hint and at most [COMMENT_MAX_LENGTH]
     * characters, which its counter shows. [mode] 0 is a post's comment, the only kind so far.
     */
    fun setupCommentInput(context: Context, input: com.torritra.customview.CustomEditTextWithCounter, mode: Int) {
        val field = input.getEditTextView()
        field.hint = context.getString(com.torritra.wwcca.R.string.WRITE_A_COMMENT)
        limitLength(field, COMMENT_MAX_LENGTH)
    }

    const val COMMENT_MAX_LENGTH = 500

    fun showLoader(context: Context, loader: View, show: Boolean) {
        loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Opens [url] in the browser; a URL without a scheme gets https. */
    fun openLink(activity: Activity, url: String?) {
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(if (url.contains("://")) url else "https://$url")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            showError(activity, null, null)
        }
    }

    fun openUrl(activity: Activity, url: String?) = openLink(activity, url)

    fun openDownloadLink(activity: Activity, url: String?) = openLink(activity, url)

    /**
     * Makes [language] the app's language from now on, and keeps it for the current event: the
     * locale code the date helpers format with (LOCALE_BY_EVENT_<eventId>) and the language's id
     * the language list marks as chosen (AppLanguageId_<eventId>).
     */
    fun applyLanguage(context: Context, language: Language) {
        val locale = Locale(language.shortCode ?: return)
        val eventId = settings.AppSettings.eventInfo.eventId()
        AppPrefs.getInstance(context)?.apply {
            putString("LOCALE_BY_EVENT_$eventId", language.shortCode)
            putString("AppLanguageId_$eventId", language.id)
        }
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The picture shown while a person's image loads: [text] (their initial) on a circle when
     * [isLetter], else a plain circle; [seed] picks the circle's colour.
     */
    fun createPlaceholder(text: String, seed: String, isLetter: Boolean): Drawable {
        val palette = intArrayOf(0xFF5C6BC0.toInt(), 0xFF26A69A.toInt(), 0xFFEF5350.toInt(), 0xFFFFA726.toInt(), 0xFF8D6E63.toInt())
        val color = if (isLetter) palette[Math.floorMod((text + seed).hashCode(), palette.size)] else Color.LTGRAY
        return InitialsDrawable(if (isLetter) text else "", color)
    }

    /** Initials on a filled circle: the placeholder of a person without a picture. */
    private class InitialsDrawable(private val text: String, color: Int) : Drawable() {
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val letters = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val box = bounds
            val radius = Math.min(box.width(), box.height()) / 2f
            canvas.drawCircle(box.exactCenterX(), box.exactCenterY(), radius, fill)
            letters.textSize = radius * 0.8f
            canvas.drawText(text, box.exactCenterX(), box.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters)
        }

        override fun setAlpha(alpha: Int) {
            fill.alpha = alpha
            letters.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            fill.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
