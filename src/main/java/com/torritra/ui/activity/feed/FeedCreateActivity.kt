/*
 * Lets a user compose and send a community feed post with text, an optional photo or video, an
 * introduction template or a poll. Shortly after creation, onCreate asks navigationCallViewModel
 * for the community's feature flags; until the answer sets homeResponse, every isXAllowed check is
 * false, so the photo, video, poll and intro buttons ignore taps. A picked or captured file goes
 * to handleSelectedFile. Images upload directly. Other files go through uploadMedia, which uploads
 * a thumbnail first and then calls itself again to upload the video; the results are kept in
 * photoFileName and videoFileName. submitPost reads those names, feedType and the draft state to
 * build a FeedsItem. The feedPost LiveData then ends the button's loading state and broadcasts the
 * stored post to the feed list.
 */
package com.torritra.ui.activity.feed

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.GalleryPicture
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.OptionItem
import com.torritra.models.common.CommonResponse
import bottomsheet.ImageSelectionBottomSheet
import com.torritra.models.contest.ProfilePictures
import com.torritra.models.feeds.UserId
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.wwcca.R
import app.feed.AppBaseActivity
import app.feed.FeedCreateTextWatcher
import app.feed.PollSection
import app.observer2.ResponseObserver2
import graphics.ShapeDrawableFactory
import app.databinding.FeedCreateBinding
import oc.DialogClickListener
import oc.OnRegionSelectListener
import oc.UploadListener
import app.adapters.FeedDraftData
import app.adapters.FeedMediaAdapter
import app.datetime.CaptureFileCreator
import app.datetime.FileChooser
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.datetime.getPathFromUri
import vf.GalleryViewModel
import theme.ThemeColorHelper
import java.io.File
import java.util.Calendar

/**
 * Implements OnRegionSelectListener so that the media strip's adapter can report picked files and
 * camera or gallery taps back to this activity.
 */
class FeedCreateActivity : AppBaseActivity("FeedCreateActivity"), OnRegionSelectListener {

    /**
     * The fetched link preview; submitPost copies its title, description and image into the post,
     * but only when feedType is LINKS.
     */
    var linkResponse: PreviewLinkResponse? = null
    /**
     * Drives uploadMedia's two passes: false while the thumbnail uploads and true while the video
     * file itself uploads. handleSelectedFile resets it to false for each new file.
     */
    var isVideo = false
    /**
     * The community's feature flags from the navigate call. It stays null until that response
     * arrives, and every isXAllowed check returns false while it is null.
     */
    var homeResponse: NavigateCallResponse? = null
    var lastEditTime: Long = 0
    var context: Context? = null
    var binding: FeedCreateBinding? = null
    var fileChooser: FileChooser? = null
    var timePickerDialog: TimePickerDialog? = null
    /**
     * Remembers whether the pending camera permission request was made for a photo (true) or a
     * video (false), so that onRequestPermissionsResult can open the matching capture.
     */
    var isPhotoCapture: Boolean = false
    /**
     * Remembers which strip the pending storage permission request was made for, so that a later
     * grant opens photo mode (true) or video mode (false).
     */
    var isPhotoRequested: Boolean = true
    /**
     * Chooses whether loadMediaList fills the strip from photoItems (true) or videoItems (false).
     */
    var showPhotos = false
    /**
     * The file the camera app writes to. It is created before the capture intent starts and read
     * back in onActivityResult, because that result does not carry the file's path.
     */
    var mFileContent: File? = null
    var hasPendingUpload: Boolean = false
    var isDraftLoaded: Boolean = false
    var observerRegistered: Boolean = false

    // For Photo
    var photoFileName: String? = null
    var imageWidth: Int? = null
    var imageHeight: Int? = null

    // For Video
    var videoFileName: String? = null
    var videoWidth: Int? = null
    var videoHeight: Int? = null

    /**
     * Draft state read for poll posts (question title, options, poll type) and by
     * updatePostButtonState, which requires a non-empty title.
     */
    var feedDraft: FeedDraftData? = null
    /**
     * Milliseconds value that the post button requires to be non-null and non-zero. submitPost
     * sends it as a poll's end time.
     */
    var scheduleTime: Long? = null
    var calendar: Calendar? = null
    var selectedHour: Int? = null
    var selectedMinute: Int? = null
    var selectedSecond: Int? = null

    val initialHour: Int
    val initialMinute: Int

    /**
     * Captures the clock time once, when the activity object is constructed, as the time picker's
     * starting hour and minute.
     */
    init {
        val instance = Calendar.getInstance()
        initialHour = instance[Calendar.HOUR_OF_DAY]
        initialMinute = instance[Calendar.MINUTE]
    }

    /**
     * Request codes for startActivityForResult and requestPermissions. They must stay distinct
     * because onActivityResult and onRequestPermissionsResult branch on them.
     */
    val GALLERY_CODE = 1001
    val IMAGE_ACTION_CODE = 1002
    val VIDEO_ACTION_CODE = 1003
    val READ_EXTERNAL_STORAGE_REQUEST_CODE = 101
    val CAMERA_REQUEST_CODE = 102
    /**
     * Path of the file being uploaded. uploadMedia's second pass reads it again to upload the
     * original video once its thumbnail is stored.
     */
    var selectedFilePath = ""

    val galleryViewModel: GalleryViewModel by viewModels()

    val postViewModel: FeedPostViewModel by viewModels()

    /**
     * The post type sent with the post, as the enum's name. It starts as DISCUSSION and is changed
     * by intro taps, file picks and media removal.
     */
    var feedType = FeedType.DISCUSSION.toString()
    var introType = IntroType.LOOK.toString()
    var templateType = TemplateType.DEFAULT.toString()
    var currentDraft = ""
    var photoPosition: Int? = 0
    var videoPosition: Int? = 0

    val navigationCallViewModel: NavigationCallViewModel by viewModels()

    var reloadTime: Long = 1000

    var handler: Handler = Handler()

    /**
     * Lazily created with an initial capacity taken from galleryViewModel.getMediaCount. Capacity
     * does not add items, so the list starts empty until loadMedia's callback fills it.
     */
    val photoItems: ArrayList<GalleryPicture> by lazy {
        ArrayList<GalleryPicture>(galleryViewModel.getMediaCount(this@FeedCreateActivity, true))
    }

    val videoItems: ArrayList<GalleryPicture> by lazy {
        ArrayList<GalleryPicture>(galleryViewModel.getMediaCount(this@FeedCreateActivity, false))
    }

    /**
     * Refreshes the post button for the current text, then asks the view model for a preview of
     * the trimmed text.
     */
    val runnable: Runnable = Runnable {
        updatePostButtonState(binding?.etPost?.text.toString())
        // The link just written: its preview, shown by ResponseObserver2 kind 3 (observed in onCreate).
        postViewModel.loadPreviewLink(binding?.etPost?.text.toString().trim())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shows the photo strip. The first call starts loading gallery photos. The callback appends
     * them and rebuilds the strip, so the immediate loadMediaList call may first show only the two
     * empty entries. Later calls reuse the cached items.
     */
    fun switchToPhotoMode() {
        showPhotos = true
        if (photoItems.isEmpty()) {
            galleryViewModel.loadMedia(this@FeedCreateActivity, 5, true) {
                photoItems.addAll(it); loadMediaList()
            }
        }
        // Hides the empty-media placeholder and removes the container background while a strip is
        // shown.
        binding?.layoutMediaPlaceholder?.visibility = View.GONE
        binding?.layoutMediaContainer?.background = null

        // Switches the other three sections to their unselected style before selecting photo.
        updateIntroSection(false)
        updatePollSection(false)
        updateVideoSection(false)
        updatePhotoSection(true)
        loadMediaList()
    }

    /**
     * The video version of switchToPhotoMode. It fills videoItems once, selects only the video
     * section and rebuilds the strip from the video list.
     */
    fun switchToVideoMode() {
        showPhotos = false
        if (videoItems.isEmpty()) {
            galleryViewModel.loadMedia(this@FeedCreateActivity, 5, false) {
                videoItems.addAll(it); loadMediaList()
            }
        }
        binding?.layoutMediaPlaceholder?.visibility = View.GONE
        binding?.layoutMediaContainer?.background = null

        updateIntroSection(false)
        updatePollSection(false)
        updatePhotoSection(false)
        updateVideoSection(true)
        loadMediaList()
    }

    /**
     * Rejects files over 50 MB. Otherwise it clears earlier upload results and routes the file:
     * paths that UiUtils.isImageFile accepts are previewed and uploaded as FEED_IMAGE, and all
     * others go to uploadMedia. A null or empty path does nothing.
     */
    fun handleSelectedFile(filePath: String?) {
        if (!filePath.isNullOrEmpty()) {
            selectedFilePath = filePath
            val length = File(
                selectedFilePath
            ).length()
            // Bytes are converted to MB with 1024×1024. For example, 52,428,800 bytes is exactly
            // 50.0 and passes, while one byte more gives a value just over 50 and is rejected.
            val sizeInMb = length / (1024f * 1024f)
            if (sizeInMb > 50) {
                //File size greater than 50mb do not upload
                val message = resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB)
                UiUtils.showSnackbar(this, message, window.decorView as ViewGroup)
                return
            }
            // Forgets the previous file's upload results so that uploadMedia's checks on these
            // names start from empty.
            videoFileName = null
            photoFileName = null
            videoWidth = null
            photoFileName = null
            imageWidth = null
            isVideo = false
            val path = selectedFilePath
            binding?.progressUpload?.visibility = View.VISIBLE
            // A non-image is handled as a video. isVideo stays false so that uploadMedia's first
            // pass uploads the thumbnail before the video.
            if (!UiUtils.isImageFile(path)) {
                isVideo = false
                feedType = FeedType.VIDEO.toString()
                uploadMedia(path)
            } else {
                //Image
                if (path.isNotEmpty()) {
                    // Makes the preview visible and loads the local file into it with Glide while
                    // the upload runs.
                    binding?.ivSelectedMedia?.visibility = View.VISIBLE
                    binding?.rlSelectedMedia?.visibility = View.VISIBLE
                    Glide.with(this).asDrawable()
                        .load(path)
                        .into(binding?.ivSelectedMedia!!)
                    val mediaType: String
                    val uploadImageType: String
                    if (UiUtils.isImageFile(path)) {
                        feedType = FeedType.PHOTO.toString()
                        mediaType = MediaContentType.Photo.toString()
                        uploadImageType = MediaUploadType.FEED_IMAGE.toString()
                    } else {
                        mediaType = MediaContentType.video.toString()
                        uploadImageType = MediaUploadType.FEED_VIDEO.toString()
                    }
                    // Uploads the image file itself, with no compression step. The listener
                    // records the server file name and unlocks or locks the post button.
                    uploadFileToServer(File(
                        path
                    ),
                        mediaType,
                        uploadImageType,
                        object : UploadListener {
                            // On a failed upload, the progress indicators are hidden, the error is
                            // shown and the post button is disabled, so a post cannot go out
                            // without its image.
                            override fun onFailure(message: String) {
                                hideUploadProgress()
                                binding?.progressUpload?.visibility = View.GONE
                                UiUtils.showError(this@FeedCreateActivity, null, message)
                                // Disable post button here
                                binding?.btnPost?.alpha = 0.5f
                                binding?.btnPost?.isEnabled = false
                            }

                            override fun onSuccess(urlData: UrlListsItem) {
                                photoFileName = urlData.fileName
                                // Reads the pixel size from the local file rather than from the
                                // server response, and stores it as imageWidth and imageHeight.
                                val bitmap = BitmapFactory.decodeFile(File(path).path)
                                imageWidth = bitmap.width
                                imageHeight = bitmap.height
                                hideUploadProgress()
                                binding?.progressUpload?.visibility = View.GONE
                                // Enable post button here
                                binding?.btnPost?.alpha = 1f
                                binding?.btnPost?.isEnabled = true
                            }
                        },
                        null,
                        false)
                }
            }
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE first. When it is denied, the request goes out under
     * READ_EXTERNAL_STORAGE_REQUEST_CODE and the chosen mode opens only after the user grants it.
     */
    fun checkStoragePermission(isPhoto: Boolean) {
        isPhotoRequested = isPhoto
        if (ContextCompat.checkSelfPermission(
                this@FeedCreateActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this@FeedCreateActivity, arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), READ_EXTERNAL_STORAGE_REQUEST_CODE
            )
        } else {
            if (isPhoto) {
                switchToPhotoMode()
            } else {
                switchToVideoMode()
            }
        }
    }

    // Post button is enabled only with text, a draft title and a scheduled time
    fun updatePostButtonState(text: String) {
        // For example, text "  hi " with a draft title "Q" and scheduleTime 0 still leaves the
        // button disabled, because all three conditions must hold.
        if (text.trim().isNotEmpty()) {
            val hasTitle = feedDraft?.getTitle()?.isNotEmpty()
            if (hasTitle == true) {
                val time = scheduleTime
                if (time != null && time != 0L) {
                    binding?.btnPost?.alpha = 1f
                    binding?.btnPost?.isEnabled = true
                    return
                }
            }
        }
        binding?.btnPost?.alpha = 0.5f
        binding?.btnPost?.isEnabled = false
    }

    /**
     * Each flag must equal "YES" exactly. "yes", "NO", a missing flag or a null homeResponse all
     * give false, because Kotlin's nullable equals returns false for null.
     */
    fun isPostAllowed(): Boolean {
        return homeResponse?.communityFunctionality?.post.equals("YES")
    }

    fun isPhotoAllowed(): Boolean {
        return homeResponse?.communityFunctionality?.photo.equals("YES")
    }

    fun isIntroAllowed(): Boolean {
        return homeResponse?.communityFunctionality?.intro.equals("YES")
    }

    fun isPollAllowed(): Boolean {
        return homeResponse?.communityFunctionality?.poll.equals("YES")
    }

    fun isVideoAllowed(): Boolean {
        return homeResponse?.communityFunctionality?.video.equals("YES")
    }

    /** A picture (or video) of the gallery strip was picked: it is uploaded for the post. */
    override fun onRegionSelected(path: String) = handleSelectedFile(path)

    /** The strip's camera entry: captures a photo (or video) once the camera may be used (asked under CAMERA_REQUEST_CODE). */
    override fun onCameraSelected(isPhoto: Boolean) {
        isPhotoCapture = isPhoto
        // Asks for CAMERA only when it is missing. Otherwise the capture opens at once; after a
        // request, onRequestPermissionsResult opens it on grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        } else if (isPhoto) openImageCapture() else openVideoCapture()
    }

    /** The strip's gallery entry: the device's picker; the file chosen comes back under GALLERY_CODE. */
    override fun onGallerySelected(isPhoto: Boolean) {
        // Uses a GET_CONTENT picker filtered by MIME type. The result Uri is turned into a file
        // path in onActivityResult.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(if (isPhoto) "image/*" else "video/*"), GALLERY_CODE)
    }

    /**
     * Starts the camera app for a photo that is written into a newly created file, and keeps that
     * file in mFileContent for onActivityResult.
     */
    fun openImageCapture() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        mFileContent = CaptureFileCreator.createFile(this, true)
        val file = mFileContent
        if (Build.VERSION.SDK_INT >= 24) {
            val authority = packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            // "output" is the value of MediaStore.EXTRA_OUTPUT; it tells the camera app where to
            // write the result.
            intent.putExtra("output", FileProvider.getUriForFile(this, authority, mFileContent!!))
        } else {
            intent.putExtra("output", Uri.fromFile(file))
        }
        // Lets the camera app write to the content Uri it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, IMAGE_ACTION_CODE)
    }

    /**
     * Same as openImageCapture but for a video capture, using a video file and VIDEO_ACTION_CODE.
     */
    fun openVideoCapture() {
        val intent = Intent("android.media.action.VIDEO_CAPTURE")
        mFileContent = CaptureFileCreator.createFile(this, false)
        val file = mFileContent
        if (Build.VERSION.SDK_INT >= 24) {
            val authority = packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            intent.putExtra("output", FileProvider.getUriForFile(this, authority, mFileContent!!))
        } else {
            intent.putExtra("output", Uri.fromFile(file))
        }
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, VIDEO_ACTION_CODE)
    }

    /**
     * Styles the photo button as selected (accent stroke, label and icon tint) or unselected. When
     * unselected, a "NO" photo flag greys the button, and otherwise it gets a ShapeDrawableFactory
     * background.
     */
    fun updatePhotoSection(isEnabled: Boolean) {

        if (isEnabled) {
            binding?.rlPhoto?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvPhoto?.visibility = View.VISIBLE
            binding?.ivPhoto?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.ACCENT_COLOR
                    )
                )
            )
        } else {
            binding?.rlPhoto?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvPhoto?.visibility = View.GONE
            binding?.ivPhoto?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                )
            )
            binding?.tvPhoto?.visibility = View.GONE

            // Needs communityFunctionality to be present. Taps only reach this after an allowed
            // check, which means the navigate response has arrived. The comparison with "NO" is
            // case-sensitive, unlike the intro section's.
            if (homeResponse?.communityFunctionality!!.photo.equals("NO")) {

                binding?.rlPhoto?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this@FeedCreateActivity,
                        R.color.color_60_f0f0f0
                    )
                binding?.ivPhoto?.setColorFilter(
                    ContextCompat.getColor(this@FeedCreateActivity, R.color.color_808080),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // Replaces the whole background drawable, built with the _100sdp dimension and the
                // primary font color.
                binding?.rlPhoto?.background =
                    ShapeDrawableFactory.create(
                        0, resources.getDimension(R.dimen._100sdp),
                        1,
                        ThemeColorHelper.getPrimaryFontColorWithDefault(
                            this, getString(
                                R.string.PRIMARY_FONT_COLOR
                            )
                        ), 0
                    )
            }
        }
    }

    /**
     * Selecting intro also shows the intro options and the media list. Deselecting hides both,
     * greys the icon when the intro flag is "NO" (ignoring case), and otherwise gives the button
     * the outlined background.
     */
    fun updateIntroSection(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.layoutIntroOptions?.visibility = View.VISIBLE
            binding?.rlIntro?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvIntro?.visibility = View.VISIBLE


            // Selected Offer color change
            binding?.rvMedia?.visibility = View.VISIBLE
            binding?.ivIntro?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.ACCENT_COLOR
                    )
                )
            )
        } else {
            // Offer icon color
            binding?.ivIntro?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                )
            )
            // This is the only section that compares its flag with ignoreCase, so "no" also greys
            // the intro button.
            if (homeResponse?.communityFunctionality!!.intro.equals("NO", ignoreCase = true)) {
                binding?.rlIntro?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this@FeedCreateActivity,
                        R.color.color_60_f0f0f0
                    )
                binding?.ivIntro?.setColorFilter(
                    ContextCompat.getColor(this@FeedCreateActivity, R.color.color_808080),
                    PorterDuff.Mode.SRC_IN
                )

            } else {
                binding?.rlIntro?.background =
                    ShapeDrawableFactory.create(
                        0, resources.getDimension(R.dimen._100sdp),
                        1,
                        ThemeColorHelper.getPrimaryFontColorWithDefault(
                            this, getString(
                                R.string.PRIMARY_FONT_COLOR
                            )
                        ), 0
                    )
            }
            // Hides the intro options, label and media list. This also hides a photo or video
            // strip, which the mode switches then show again through loadMediaList.
            binding?.layoutIntroOptions?.visibility = View.GONE
            binding?.tvIntro?.visibility = View.GONE

            binding?.rvMedia?.visibility = View.GONE
        }
    }

    /**
     * Look and offer act as a pair: the click handlers always select one and deselect the other.
     * The selected one gets the accent stroke, the accent text color and its check mark.
     */
    fun updateLookSection(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.llLook?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvLook?.setTextColor(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.ivLookSelected?.visibility = View.VISIBLE
        } else {
            binding?.llLook?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvLook?.setTextColor(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            binding?.ivLookSelected?.visibility = View.GONE
        }
    }

    /**
     * Styles the offer choice. Despite the method's name, it is paired with updateLookSection for
     * the intro type, not for the template type.
     */
    fun updateTemplateSection(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.llOffer?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvOffer?.setTextColor(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.ivOfferSelected?.visibility = View.VISIBLE
        } else {
            binding?.llOffer?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvOffer?.setTextColor(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            binding?.ivOfferSelected?.visibility = View.GONE
        }
    }

    /**
     * Routes results back into handleSelectedFile. Camera results use the prepared mFileContent
     * path, and gallery results convert the returned content Uri to a path. Cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_ACTION_CODE) {
            if (resultCode == RESULT_OK) {
                selectedFilePath = mFileContent?.absolutePath.toString()
                handleSelectedFile(selectedFilePath)
            }
        }
        else if (requestCode == VIDEO_ACTION_CODE)
        {
            if (resultCode == RESULT_OK) {
                selectedFilePath = mFileContent?.absolutePath.toString()
                handleSelectedFile(selectedFilePath)
            }
        }

        else if (requestCode == GALLERY_CODE && resultCode == RESULT_OK && data?.data != null) {
            // The null check on data.data in the condition above is what makes this non-null
            // assertion hold.
            val fileUri = data.data!!
            // getPathFromUri may return null or an empty string; handleSelectedFile then does
            // nothing.
            handleSelectedFile(getPathFromUri(this, fileUri))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws the status bar in the theme's primary color instead of leaving it translucent.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ThemeColorHelper.getPrimaryColor(this@FeedCreateActivity)
        }

        // Determine icon color based on background luminance
        val isStatusBarDark = ColorUtils.calculateLuminance(
            window.statusBarColor
        ) < 0.5

        // Set icon color change
        window.decorView.apply {
            // The LIGHT_STATUS_BAR flag exists only from API 23 (M). It is cleared for dark bars
            // and set for light ones, and older versions keep their flags unchanged.
            systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isStatusBarDark) {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                systemUiVisibility
            }
        }

        context = this

        binding = DataBindingUtil.setContentView<FeedCreateBinding>(
            this,
            R.layout.activity_create_feed
        )
        val ctx = context!!
        // Creates the shared SecurePrefs instance if this screen runs first. Its SharedPreferences
        // file name combines an app name string with Store.eventType, opened in mode 0
        // (MODE_PRIVATE).
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                prefs.preferences = ctx.getSharedPreferences(
                    "TORRITRA_APP_" + ctx.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
        }
        val pref = SecurePrefs.instance
        // A missing preferences instance gives empty strings, so the avatar URL then ends in
        // "profile/" and the initials are computed from an empty name.
        val loggedInUserFirstName = if (pref == null) "" else pref.getString("LoggedInUserFirstName", "")
        val loggedInUserProfilePic = if (pref != null) pref.getString("LoggedInUserProfileThumb", "") else ""

        val name: String = UiUtils.getInitials(loggedInUserFirstName)

        val feedImage: String = Store.imageBaseUrl + "profile/" + loggedInUserProfilePic

        // Loads the user's avatar from the profile path, with the initials passed to error() and
        // the result cached on disk.
        Glide.with(context!!).asBitmap().load(feedImage)
            .error(name)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.ivProfile!!)


        intent.extras
        supportActionBar?.elevation = 0F


        fileChooser = FileChooser(this@FeedCreateActivity)
        binding?.etPost?.isCursorVisible = true
        binding?.etPost?.isActivated = true
        binding?.etPost?.isPressed = true
        binding?.etPost?.isCursorVisible = true
        binding?.etPost?.isActivated = true
        binding?.etPost?.isPressed = true
        // Closes the screen without saving anything.
        binding?.ivBack!!.setOnClickListener { finish() }
        // Intro only opens when the community allows it. It switches the post to INTRO and asks
        // for the default templates.
        binding?.ivIntro?.setOnClickListener {
            if (isIntroAllowed()) {
                updateIntroSection(true)
                // An introduction post: its default templates are asked for the template sheet.
                feedType = FeedType.INTRO.toString()
                postViewModel.loadTemplates()
            }
        }
        // Drops the selected media and its uploaded names. A PHOTO or VIDEO post falls back to
        // DISCUSSION, while INTRO, POLLS and LINKS keep their type.
        binding?.ivRemoveMedia?.setOnClickListener {
            binding?.rlSelectedMedia?.visibility = View.GONE
            selectedFilePath = ""
            photoFileName = null
            videoFileName = null
            if (feedType == FeedType.PHOTO.toString() || feedType == FeedType.VIDEO.toString()) {
                feedType = FeedType.DISCUSSION.toString()
            }
        }
        // Both media buttons check their flag first and then go through the storage permission
        // check before a strip opens.
        binding?.rlVideo?.setOnClickListener {
            if (isVideoAllowed()) {
                checkStoragePermission(false)
            }
        }
        binding?.rlPhoto?.setOnClickListener {
            if (isPhotoAllowed()) {
                checkStoragePermission(true)
            }
        }
        // The poll part's question, options and choice (create_feed_poll_layout's llPoll).
        val pollSection = PollSection(this, binding!!.layoutFeedOptions)
        binding?.ivPoll?.setOnClickListener {
            if (isPollAllowed()) {
                updatePollSection(true)
                pollSection.open()
            }
        }
        // Look and offer set the introType that submitPost sends for INTRO posts.
        binding?.llLook?.setOnClickListener {
            introType = IntroType.LOOK.toString()
            updateLookSection(true)
            updateTemplateSection(false)
        }
        binding?.llOffer?.setOnClickListener {
            introType = IntroType.OFFER.toString()
            updateLookSection(false)
            updateTemplateSection(true)
        }
        // The two option labels choose a default or a custom template. The sheet's listener can
        // still overwrite templateType with the type it returns.
        binding?.layoutFeedOptions?.tvLeftOption?.setOnClickListener {
            templateType = TemplateType.DEFAULT.toString()
            showTemplateSheet(false)
        }
        binding?.layoutFeedOptions?.tvRightOption?.setOnClickListener {
            templateType = TemplateType.CUSTOM.toString()
            showTemplateSheet(true)
        }


        // Starts at the time captured when the activity was constructed, in 12-hour display mode
        // (false). A chosen time is kept in selectedHour and selectedMinute with a fresh Calendar.
        timePickerDialog = TimePickerDialog(this@FeedCreateActivity, R.style.DatePickerDialogTheme,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                calendar = Calendar.getInstance()
                selectedHour = hourOfDay
                selectedMinute = minute
            }, initialHour, initialMinute, false
        )

        // Puts the button into its loading state before sending. The feedPost observer ends that
        // state when the answer arrives.
        binding?.btnPost?.setOnClickListener { setUploadLoading(true); submitPost() }


        // Limits the post to 1000 characters and sets the counter's starting value to the same
        // number. The text watcher receives this activity.
        val maxLength = 1000
        val editText = binding?.etPost!!
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding?.etPost?.addTextChangedListener(FeedCreateTextWatcher(this))
        binding?.tvCharCount?.text = "" + (maxLength)


        // check for navigation bar is available or not
        val resources: Resources = resources
        // getIdentifier returns 0 when the platform has no config_showNavigationBar resource, and
        // then the margins are left unchanged.
        val id: Int =
            resources.getIdentifier("config_showNavigationBar", "bool", "android")


        // Only when a navigation bar is present: the header is pushed below the status bar and the
        // bottom bar above the navigation bar. A missing dimension gives a margin of 0.
        if (id > 0 && resources.getBoolean(id)) { // Checking for navigation bar
            val paramsTop = binding?.llHeader?.layoutParams as MarginLayoutParams
            val resourceId: Int =
                getResources().getIdentifier("status_bar_height", "dimen", "android")

            // setting top margin to the status bar height, by default 0
            paramsTop.topMargin = if (resourceId > 0) getResources().getDimensionPixelSize(resourceId) else 0
            binding?.llHeader?.layoutParams = paramsTop


            val params = binding?.rlBottom?.layoutParams as MarginLayoutParams
            // setting bottom margin to the navigation bar height, by default 0
            val resourceIdBottom: Int =
                getResources().getIdentifier("navigation_bar_height", "dimen", "android")
            params.bottomMargin = if (resourceIdBottom > 0) getResources().getDimensionPixelSize(resourceIdBottom) else 0
            binding?.rlBottom?.layoutParams = params
        }


        // Registers the post and preview observers once per activity instance. Both feedPost
        // observers run for each value: one ends the button's loading state and the other
        // broadcasts the stored post.
        if (!observerRegistered) {
            observerRegistered = true
            postViewModel.feedPost.observe(this) {
                setUploadLoading(false)
            }
            postViewModel.previewLink.observe(this, ResponseObserver2(this))
            postViewModel.feedPost.observe(this) { announcePost(it) }
        }


        // Starts the feature flag request. Each response replaces homeResponse and sets all four
        // sections back to their unselected style, which also applies the grey styling for "NO"
        // flags.
        navigationCallViewModel.navigate()
        navigationCallViewModel.navigateResponse.observe(this) { response ->
            homeResponse = response.success?.data
            updatePhotoSection(false)
            updateVideoSection(false)
            updatePollSection(false)
            updateIntroSection(false)
        }
    }

    /**
     * An empty grantResults array (an interrupted request) counts as a denial. A denial shows a
     * dialog that leads to the app's settings page instead of asking again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            // A granted storage permission opens the mode that was asked for.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isPhotoRequested) switchToPhotoMode() else switchToVideoMode()
            } else {
                val message = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                showPermissionDialog(message)
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // A camera grant opens the photo or video capture that was chosen when the request was
            // made.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isPhotoCapture) {
                    openImageCapture()
                } else {
                    openVideoCapture()
                }
            } else {
                val message = resources.getString(R.string.CAMERA_PERMISSION_MSG)
                showPermissionDialog(message)
            }
        }
    }

    /**
     * Like the other sections, but it also shows or hides the poll layout inside
     * layoutFeedOptions. Its outlined background uses the _1sdp dimension as an int where the
     * others pass 1.
     */
    fun updatePollSection(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.rlPoll?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvPoll?.visibility = View.VISIBLE
            binding?.layoutFeedOptions?.llPoll?.visibility = View.VISIBLE
            binding?.ivPoll?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.ACCENT_COLOR
                    )
                )
            )
        } else {
            binding?.rlPoll?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvPoll?.visibility = View.GONE
            binding?.layoutFeedOptions?.llPoll?.visibility = View.GONE

            binding?.ivPoll?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                )
            )
            // A case-sensitive comparison with "NO", like the photo and video sections. It needs
            // communityFunctionality to be present.
            if (homeResponse?.communityFunctionality!!.poll.equals("NO")) {

                binding?.rlPoll?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this@FeedCreateActivity,
                        R.color.color_60_f0f0f0
                    )
                binding?.ivPoll?.setColorFilter(
                    ContextCompat.getColor(this@FeedCreateActivity, R.color.color_808080),
                    PorterDuff.Mode.SRC_IN
                )
            } else {

                binding?.rlPoll?.background =
                    ShapeDrawableFactory.create(
                        0,
                        resources.getDimension(R.dimen._100sdp),
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColorHelper.getPrimaryFontColorWithDefault(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        ), 0
                    )
            }
        }
    }

    /**
     * Same pattern as updatePhotoSection, applied to the video button, label and icon.
     */
    fun updateVideoSection(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.rlVideo?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvVideo?.visibility = View.VISIBLE
            binding?.ivVideo?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.ACCENT_COLOR
                    )
                )
            )
        } else {
            binding?.rlVideo?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.tvVideo?.visibility = View.GONE
            binding?.ivVideo?.setColorFilter(
                ThemeColorHelper.getPrimaryFontColorWithDefault(
                    this, getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                )
            )
            // A "NO" video flag greys the button and tints the icon grey instead of giving it the
            // outlined background.
            if (homeResponse?.communityFunctionality!!.video.equals("NO")) {

                binding?.rlVideo?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this@FeedCreateActivity,
                        R.color.color_60_f0f0f0
                    )
                binding?.ivVideo?.setColorFilter(
                    ContextCompat.getColor(this@FeedCreateActivity, R.color.color_808080),
                    PorterDuff.Mode.SRC_IN
                )
            } else {

                binding?.rlVideo?.background =
                    ShapeDrawableFactory.create(
                        0, resources.getDimension(R.dimen._100sdp),
                        1,
                        ThemeColorHelper.getPrimaryFontColorWithDefault(
                            this, getString(
                                R.string.PRIMARY_FONT_COLOR
                            )
                        ), 0
                    )
            }
        }
    }

    /**
     * Builds a new adapter each time. Two entries with an empty path surround the current list,
     * so, for example, 3 loaded photos give 5 entries. This activity is passed as the listener for
     * the adapter's taps.
     */
    fun loadMediaList() {
        binding?.rvMedia?.visibility = View.VISIBLE
        val pictures = ArrayList<GalleryPicture>()
        pictures.add(GalleryPicture(""))
        if (showPhotos) {
            pictures.addAll(photoItems)
        } else {
            pictures.addAll(videoItems)
        }
        pictures.add(GalleryPicture(""))
        val adapter = FeedMediaAdapter(this@FeedCreateActivity, pictures, this, showPhotos)
        binding?.rvMedia?.let {
            // Lays the strip out horizontally, from left to right.
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        }
        binding?.rvMedia?.adapter = adapter
    }

    /**
     * Shows a two-button alert. The positive button opens this app's details page in the system
     * settings, where the permission can be granted, and the negative button only closes the
     * dialog.
     */
    fun showPermissionDialog(message: String) {
        val title = resources.getString(R.string.PERMISSION_TITLE)
        val positiveText = resources.getString(R.string.SETTINGS)
        val negativeText = resources.getString(R.string.CANCEL)
        UiUtils.showAlertDialog(
            this, this, title, message, positiveText, negativeText,
            object : DialogClickListener {
                override fun onPositiveClick() {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // A "package:" Uri with this app's package name makes the settings screen open
                    // on this app.
                    intent.data = Uri.fromParts("package", this@FeedCreateActivity.packageName, null)
                    this@FeedCreateActivity.startActivity(intent)
                }

                override fun onNegativeClick() {}
            }
        )
    }

    /**
     * Sends the post: its type, its text, and the name of the uploaded photo or video when there
     * is one (an introduction's template, a poll's question and options). The answer stops the
     * button's loading state (the feedPost observer in onCreate).
     */
    fun submitPost() {
        // Copies the trimmed text into both description and info. The uploaded file names are
        // added only when they are non-empty.
        val post = FeedsItem()
        post.feedType = feedType
        post.description = binding?.etPost?.text.toString().trim()
        post.info = post.description
        if (!photoFileName.isNullOrEmpty()) post.imageUrl = photoFileName
        if (!videoFileName.isNullOrEmpty()) post.video = videoFileName
        // The signed-in user is the post's author (the feed cards name and picture it).
        val prefs = SecurePrefs.instance
        // Author fields come from SecurePrefs keys whose spelling, including
        // "LoggedInUSerMongoId", must match the keys stored at login. A missing instance leaves
        // them null.
        post.userId = UserId().apply {
            id = prefs?.getString("LoggedInUSerMongoId", "")
            firstName = prefs?.getString("LoggedInUserFirstName", "")
            lastName = prefs?.getString("LoggedInUserLastName", "")
            profilePictures = ProfilePictures().apply { thumb = prefs?.getString("LoggedInUserProfileThumb", "") }
        }
        // A LINKS post takes its title and description from the preview, and falls back to the
        // typed text when the preview has no description. Its image, the og image or else the
        // first preview image, replaces any uploaded photo name.
        if (feedType == FeedType.LINKS.toString()) {
            post.title = linkResponse?.title
            post.description = linkResponse?.description ?: post.description
            post.imageUrl = linkResponse?.ogImage ?: linkResponse?.images?.firstOrNull()
        }
        // INTRO and POLLS go through createTypedPost and return early. Every other type,
        // DISCUSSION, PHOTO and VIDEO included, goes through createPost.
        if (feedType == FeedType.INTRO.toString()) {
            post.introType = introType
            post.isTemplateType = templateType
            post.feedIntroductionTemplate = introTemplate
            postViewModel.createTypedPost(Request(Payload(post)))
            return
        }
        if (feedType == FeedType.POLLS.toString()) {
            // The poll part's draft: its question, options and choice; it ends at scheduleTime.
            post.pollQuestion = feedDraft?.getTitle()
            // Each draft option string becomes an OptionItem with that title. Without a draft, the
            // options list is null.
            post.option = feedDraft?.options?.map { OptionItem().apply { title = it } }
            post.pollType = feedDraft?.pollType
            post.pollEndMilli = scheduleTime
            postViewModel.createTypedPost(Request(Payload(post)))
            return
        }
        postViewModel.createPost(Request(Payload(post)))
    }

    /** The introduction's template: a default one's or the user's uploaded picture's file name. */
    var introTemplate: String? = null

    /** Opens the template sheet: the default templates, or the user's own picture when [custom]. */
    fun showTemplateSheet(custom: Boolean) {
        // Each call creates a new sheet. Only the latest sheet's pick sets templateType and
        // introTemplate, which submitPost reads.
        val sheet = ImageSelectionBottomSheet()
        sheet.custom = custom
        sheet.listener = ImageSelectionBottomSheet.ImageSelectionListener { type, fileName ->
            templateType = type
            introTemplate = fileName
        }
        sheet.show(supportFragmentManager, ImageSelectionBottomSheet.TAG)
    }

    /** A stored post goes to the feed list (FeedsFragment.FeedBroadcastReceiver puts it under the header). */
    fun announcePost(response: CommonResponse<FeedsItem>?) {
        // Nothing is sent when the response or its data is null, for example after a failed post.
        val post = response?.success?.data ?: return
        // setPackage limits delivery to this app's own receivers. The post goes in the
        // "CreateFeedData" extra and the "ModeratorDataFeed" flag is false.
        val intent = Intent("com.example.ACTION_SOMETHING").setPackage(packageName)
        intent.putExtra("ModeratorDataFeed", false)
        intent.putExtra("CreateFeedData", post)
        sendBroadcast(intent)
    }

    /**
     * Enables the button first, so ending the loading state leaves it clickable even if it was
     * locked before. The flag passed to UiUtils.setButtonLoading is the inverse of loading.
     */
    fun setUploadLoading(loading: Boolean) {
        binding?.btnPost?.isEnabled = true
        binding?.btnPost?.setLoading(loading)
        if (loading) {
            UiUtils.setButtonLoading(this@FeedCreateActivity, binding?.btnPost!!, false)
        } else {
            UiUtils.setButtonLoading(this@FeedCreateActivity, binding?.btnPost!!, true)
        }
    }

    /**
     * Runs twice for a video. The first pass (isVideo false) uploads the output of
     * UiUtils.compressFile as a FEED_VIDEO_THUMB photo. On success it sets isVideo and calls
     * itself with selectedFilePath, so the second pass uploads the original file as FEED_VIDEO.
     */
    fun uploadMedia(filePath: String?) {
        // Locks the post button until a pass has finished. Only a completed second pass, or a
        // failure path, changes it again.
        binding?.btnPost?.alpha = 0.5f
        binding?.btnPost?.isEnabled = false
        if (!filePath.isNullOrEmpty()) {
            // Only the video pass uses the original file. The thumbnail pass takes what
            // compressFile returns, and a null result skips the upload while the preview stays
            // visible.
            val file: File? = if (isVideo) {
                File(filePath)
            } else {
                UiUtils.compressFile(
                    this@FeedCreateActivity, filePath
                )
            }
            binding?.ivSelectedMedia?.visibility = View.VISIBLE
            binding?.rlSelectedMedia?.visibility = View.VISIBLE
            if (file != null) {
                Glide.with(this).asDrawable().load(file).into(binding?.ivSelectedMedia!!)
                val mediaType: String
                val uploadImageType: String
                if (isVideo) {
                    mediaType = MediaContentType.video.toString()
                    uploadImageType = MediaUploadType.FEED_VIDEO.toString()
                } else {
                    mediaType = MediaContentType.Photo.toString()
                    uploadImageType = MediaUploadType.FEED_VIDEO_THUMB.toString()
                }

                uploadFileToServer(
                    file, mediaType, uploadImageType, object : UploadListener {
                        // A failure in either pass shows the error, hides the progress and leaves
                        // the post button disabled.
                        override fun onFailure(message: String) {
                            hideUploadProgress()
                            binding?.progressUpload?.visibility = View.GONE
                            UiUtils.showError(this@FeedCreateActivity, null, message)
                            // Disable post button here
                            binding?.btnPost?.alpha = 0.5f
                            binding?.btnPost?.isEnabled = false
                        }

                        override fun onSuccess(urlData: UrlListsItem) {
                            // Video upload finishes after its thumbnail was uploaded
                            if (isVideo && videoFileName.isNullOrEmpty() && !photoFileName.isNullOrEmpty()) {
                                // The video's server name is stored and, when the response gives
                                // one, its width. Because this name is now set, the button enables
                                // and the progress hides.
                                videoFileName = urlData.fileName!!
                                if (urlData.width != null) videoWidth = urlData.width
                                // Enable post button here
                                if (videoFileName != null) {
                                    binding?.btnPost?.alpha = 1f
                                    binding?.btnPost?.isEnabled = true
                                } else {
                                    binding?.btnPost?.alpha = 0.5f
                                    binding?.btnPost?.isEnabled = false
                                }
                                hideUploadProgress()
                                binding?.progressUpload?.visibility = View.GONE
                                return
                            }
                            // Thumbnail uploaded, continue with the video itself
                            if (!isVideo && photoFileName.isNullOrEmpty()) {
                                // Stores the thumbnail's server name and its pixel size from the
                                // local file. It then switches to the video pass, so the next
                                // onSuccess takes the branch above.
                                photoFileName = urlData.fileName!!
                                val imagePath = file.path
                                val bitmap = BitmapFactory.decodeFile(imagePath)
                                val imageDimensions = intArrayOf(bitmap.width, bitmap.height)
                                imageWidth = imageDimensions[0]
                                imageHeight = imageDimensions[1]
                                isVideo = true
                                checkStoragePermissionForUpload(this@FeedCreateActivity)
                                // Reads selectedFilePath again, the original file chosen in
                                // handleSelectedFile, rather than the compressed file uploaded in
                                // this pass.
                                uploadMedia(selectedFilePath)
                            }
                        }
                    }, null, false
                )
            }
        }
    }

    /**
     * These enums' names are sent to the server as strings through toString(), so renaming a
     * constant changes the value the server receives.
     */
    enum class IntroType { LOOK, OFFER }
    enum class TemplateType { CUSTOM, DEFAULT }
    enum class PollsType { RADIO, CHECK }

}
