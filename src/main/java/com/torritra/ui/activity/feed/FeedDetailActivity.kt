/*
 * Shows one feed post in full with its paged comments, and lets the user like it, vote in a poll,
 * open the poster's profile and leave the screen. onCreate reads the post from the intent extras,
 * or asks FeedViewModel to load it when it is opened from ViewAllNavigationActivity with only an
 * id. It then inflates the binding and calls setupViews, which hands the post to bindFeed and
 * requests the first page of comments. bindFeed picks one layout by the post's feedType string and
 * fills it, passing photo, video, poll and intro posts to their own bind methods. Server answers
 * come back through LiveData observers, and the comment and like observers are attached at most
 * once, guarded by boolean flags. The activity also owns the video player: it pauses it in
 * onPause, releases it in onDestroy and seeks it to a position returned by another screen.
 */
package com.torritra.ui.activity.feed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.PeopleDetailBottomSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.adapters.PostTime
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.wwcca.R
import app.feed.AdapterClickHandler
import app.feed.BaseActivity
import app.feed.ExpandLayoutListener
import app.feed.FeedCommentObserver
import app.feed.FeedDetailClickListener
import app.feed.FeedDetailObserver
import app.feed.FeedItemActions
import app.feed.FeedItemObserver
import app.feed.FeedNavClickListener
import app.feed.GlobalLayoutListener
import app.feed.PollOptionClickListener
import app.feed.ScrollListener
import hc.EventHolder
import graphics.ShapeDrawableFactory
import java.io.File
import app.databinding.FeedDetailBinding
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import oc.FeedDeleteListener
import api.mapper.FeedRepository
import api.mapper.ListResponseMapper
import com.google.android.exoplayer2.SimpleExoPlayer as VideoPlayer
import app.adapters.AttendeeProfileFragment
import app.adapters.CommentsAdapter
import app.util.CommonUtils
import app.datetime.SecurePrefs
import app.datetime.formatTimeLeft
import app.util.RequestHelper
import app.callback2.ScrollChangeListener
import theme.ThemeColorHelper

/**
 * Implements FeedDeleteListener through onFeedDeleted and FeedItemActions through toggleLike and
 * callAttendeeInfoApi. Most views are reached through binding?. chains. Calls made before
 * setContentView in onCreate therefore do nothing, while the ones that use !! throw.
 */
class FeedDetailActivity : BaseActivity("FeedDetailActivity"), FeedDeleteListener, FeedItemActions {
    /**
     * Set to this in onCreate before any bind method runs. The bind methods pass activityContext!!
     * to PostTime.timeAgo, so calling them earlier throws, and getString calls made through
     * activityContext?. return null until then.
     */
    var activityContext: Context? = null
    /**
     * Null until DataBindingUtil.setContentView runs in onCreate. While it is null, binding?.
     * calls are no-ops and binding?.x!! calls throw.
     */
    @JvmField var binding: FeedDetailBinding? = null
    @JvmField var commentsAdapter: CommentsAdapter? = null
    /**
     * The post on screen, taken from the FeedsItem extra in onCreate. It stays null when only a
     * FEED_ID is passed; setupViews then binds nothing, and the post is delivered later to the
     * FeedDetailObserver attached to viewModel.feedItem.
     */
    @JvmField var feedItem: FeedsItem? = null
    /**
     * Keeps fetchComments from attaching the pagedComments observer more than once, however many
     * pages are requested. Without it, each page would add another observer and every answer would
     * be handled once per observer.
     */
    var commentsObserverAttached = false
    var isOnItemClick = false
    var isSharable = false
    var isAllowedComment = false
    var layoutManager: LinearLayoutManager? = null
    var commentsList: ArrayList<CommentsItem>? = null
    /**
     * Set to true when toggleLike sends a request, and blocks further like requests while it is
     * true. Nothing in this activity sets it back to false, so whatever handles the like answer
     * has to reset it.
     */
    var likeInProgress = false
    var isLockLiked = false
    var itemPosition = 0
    var itemPositionA = 0
    var itemPositionB = 0
    /**
     * True when the post owner's id equals currentUserID. It is computed once in onCreate from the
     * intent's post, so it stays false for a post loaded by FEED_ID.
     */
    var isOwnFeed = false
    var isVisibleLink = false
    /**
     * Makes toggleLike attach its feedLike observer only once. That observer keeps the item passed
     * on the first call.
     */
    var likeObserverAttached = false
    /**
     * Owned by this screen: paused in onPause, paused and released in onDestroy, and moved to a
     * new position by onActivityResult. Nothing here creates it.
     */
    override var player: VideoPlayer? = null
    @JvmField var navigateResponse: NavigateCallResponse? = null
    /**
     * The event id recorded in onCreate. onStart compares it with the current event id to notice
     * that the event has changed.
     */
    var initialAppId = 0
    /**
     * The page number sent by fetchComments, starting at 1. This class reads it but never advances
     * it.
     */
    var currentPage: Int = 1
    /**
     * Handles loadMoreComments, likeFeed and loadFeedItem, and holds the LiveData their answers
     * arrive on. Its disposables are cleared in onDestroy.
     */
    val viewModel by viewModels<FeedViewModel>()
    var hasMore = true
    /** A page of comments is on its way (ScrollListener asks for the next only when not). */
    var isLoading = false
    /** The comments' page count, as the server last said. */
    var totalPages = 0
    /** The comment list's item and child counts when ScrollListener last looked. */
    var itemCount = 0
    var childCount = 0
    /** ExpandLayoutListener observes the answers to posted comments once. */
    var commentPostObserverAttached = false
    /**
     * Filled in onCreate from the stored login data. It becomes the text "null" when the login
     * data yields no object or the object has no id.
     */
    var currentUserID: String = ""
    /**
     * Compared with requestCode in onActivityResult. It holds the same value as REQUEST_CODE.
     */
    val videoRequestCode = 105
    /**
     * onCreate calls its navigate() and observes its navigateResponse.
     */
    private val navigationViewModel by viewModels<NavigationCallViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
        /** The request code of the screen's results (the full-screen video's position). */
        const val REQUEST_CODE = 105
    }

    /**
     * Fills the intro layout (detailContent) for an INTRO post: counts, poster name and time, the
     * interest button, the like tint, the looking/offering line, two avatars, and a background
     * built from a template image. likeCount, commentCount, localCreatedAt and isLiked are
     * unwrapped with !!, so a post missing any of them throws here. The background arrives later
     * through Glide, and its callback recolors the texts and the like icon, replacing the like
     * tint set earlier in this method.
     */
    fun bindIntroFeed(item: FeedsItem) {
        binding?.detailContent?.header?.optionsIcon?.visibility = View.GONE
        binding?.detailContent?.detailsLayout?.visibility = View.GONE
        binding?.detailContent?.infoText?.text = item.info
        // The singular string is used only when the count is 1 or below and not 0. A count of 1
        // gives COUNT_LIKE, while 0 and 5 both give COUNT_LIKES; a negative count would also take
        // the singular string. The same rule picks COUNT_COMMENT or COUNT_COMMENTS below and in
        // the other layouts.
        if (item.likeCount!! <= 1 && item.likeCount != 0) {
            binding?.detailContent?.actions?.likeCountText?.text =
                activityContext?.getString(R.string.COUNT_LIKE, CommonUtils.formatCount(item.likeCount ?: 0))
        } else {
            binding?.detailContent?.actions?.likeCountText?.text =
                activityContext?.getString(R.string.COUNT_LIKES, CommonUtils.formatCount(item.likeCount ?: 0))
        }
        if (item.commentCount!! <= 1 && item.commentCount != 0) {
            binding?.detailContent?.actions?.commentCountText?.text =
                activityContext?.getString(R.string.COUNT_COMMENT, CommonUtils.formatCount(item.commentCount ?: 0))
        } else {
            binding?.detailContent?.actions?.commentCountText?.text =
                activityContext?.getString(R.string.COUNT_COMMENTS, CommonUtils.formatCount(item.commentCount ?: 0))
        }
        // When the post has no user object, both name views keep their earlier text.
        if (item.userId != null) {
            val displayName = "${item.userId?.firstName} ${item.userId?.lastName}"
            binding?.userName?.text = displayName
            binding?.detailContent?.header?.headerName?.text = displayName
        }
        binding?.detailContent?.header?.headerTime?.text = PostTime.timeAgo(this, item.localCreatedAt!!)
        binding?.detailContent?.header?.headerTime?.setTextColor(
            ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR), 60)
        )
        // isIntrested is a string converted to a Boolean. Only the text "true", in any letter
        // case, counts as interested; null or any other text shows the I_AM_INTERESTED label.
        if (item.isIntrested.toBoolean()) {
            binding?.detailContent?.interestButton?.text = getString(R.string.INTERESTED)
            binding?.detailContent?.interestButton?.setTextColor(ContextCompat.getColor(this, R.color.color_9F2549))
        } else {
            binding?.detailContent?.interestButton?.text = getString(R.string.I_AM_INTERESTED)
            binding?.detailContent?.interestButton?.setTextColor(
                ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            )
        }
        // The owner of the post sees how many people are interested
        var isOwner = false
        val ownerId = item.userId?.id
        // SecurePrefs.instance is created on first use and bound to shared preferences whose name
        // is built from app_name and Store.eventType, so each event type has its own store.
        // toggleLike and onCreate use the same lazy setup.
        if (ownerId != null) {
            val appContext = applicationContext
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                val prefs = SecurePrefs.instance
                if (prefs != null) {
                    prefs.preferences = appContext.getSharedPreferences(
                        "TORRITRA_APP_" + appContext.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType, 0
                    )
                }
            }
            val prefs = SecurePrefs.instance!!
            // The id is compared with the stored LoggedInUSerMongoId ignoring letter case, so ids
            // that differ only in case still mark the viewer as the owner.
            isOwner = ownerId.equals(prefs.getString("LoggedInUSerMongoId", ""), true)
        }
        // For the owner, the count of the interested list is shown (a null list counts as 0), and
        // the button label is replaced by CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED.
        if (isOwner) {
            binding?.detailContent?.interestPeopleText?.visibility = View.VISIBLE
            binding?.detailContent?.interestPeopleText?.text = activityContext?.getString(
                R.string.PEOPLE_INTERESTED, CommonUtils.formatCount(item.interested?.size ?: 0)
            )
            binding?.detailContent?.interestButton?.text =
                activityContext?.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
        } else {
            binding?.detailContent?.interestPeopleText?.visibility = View.GONE
        }
        // The ownership test runs again on the same inputs and gives the same result as isOwner.
        // An owner whose post has no interested people gets no button at all; every other case
        // shows the button.
        var isOwnerAgain = false
        val ownerIdAgain = item.userId?.id
        if (ownerIdAgain != null) {
            val appContext = applicationContext
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                val prefs = SecurePrefs.instance
                if (prefs != null) {
                    prefs.preferences = appContext.getSharedPreferences(
                        "TORRITRA_APP_" + appContext.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType, 0
                    )
                }
            }
            val prefs = SecurePrefs.instance!!
            isOwnerAgain = ownerIdAgain.equals(prefs.getString("LoggedInUSerMongoId", ""), true)
        }
        if (isOwnerAgain && item.interested.isNullOrEmpty()) {
            binding?.detailContent?.interestButton?.visibility = View.GONE
        } else {
            binding?.detailContent?.interestButton?.visibility = View.VISIBLE
        }
        // This tint lasts only until the template image loads, because applyTextColors then sets
        // the icon again.
        if (item.isLiked!!) {
            binding?.detailContent?.actions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.detailContent?.actions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            )
        }
        // Only an introType equal to LOOK, with matching case, reads as "looking"; anything else,
        // including null, reads as "offering".
        if (item.introType.equals("LOOK", false)) {
            binding?.detailContent?.lookingText?.text =
                "${item.userId?.firstName} ${getString(R.string.IS_LOOKING_FOR)}"
        } else {
            binding?.detailContent?.lookingText?.text =
                "${item.userId?.firstName} ${getString(R.string.IS_OFFERING)}"
        }
        // Both the header avatar and the large avatar use the same thumbnail URL, with initials
        // built from the first name.
        val headerAvatar = binding?.detailContent?.header?.headerAvatar!!
        val headerUrl = Store.fileBaseUrl + "profile/" + item.userId?.profilePictures?.thumb
        CommonUtils.loadProfileImage(
            this, headerAvatar, null, headerUrl, CommonUtils.getInitials(item.userId?.firstName.toString())
        )
        val avatar = binding?.detailContent?.avatar!!
        val avatarUrl = Store.fileBaseUrl + "profile/" + item.userId?.profilePictures?.thumb
        CommonUtils.loadProfileImage(
            this, avatar, null, avatarUrl, CommonUtils.getInitials(item.userId?.firstName.toString())
        )
        // Loads the template as a Bitmap at its original size, since Int.MIN_VALUE for both
        // dimensions is Glide's original-size marker. Nothing is drawn until onResourceReady runs,
        // which may happen after later bind calls have finished.
        Glide.with(this).asBitmap().load(Store.fileBaseUrl + "feed/default/" + item.feedIntroductionTemplate)
            .into(object : CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Darken the template image and use it as the intro background
                    val paint = Paint()
                    // Builds two full-size ARGB copies. overlay holds the image drawn through an
                    // OVERLAY color filter, and tintedOverlay holds it drawn through a SRC_ATOP
                    // filter. overlay is then drawn onto tintedOverlay with a DST_ATOP transfer
                    // mode, and tintedOverlay becomes the background.
                    val overlay = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(overlay)
                    paint.colorFilter = PorterDuffColorFilter(1291845632, PorterDuff.Mode.OVERLAY)
                    canvas.drawBitmap(resource, 0.0f, 0.0f, paint)
                    val tintedOverlay = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
                    val overlayCanvas = Canvas(tintedOverlay)
                    paint.colorFilter = PorterDuffColorFilter(1291845632, PorterDuff.Mode.SRC_ATOP)
                    overlayCanvas.drawBitmap(resource, 0.0f, 0.0f, paint)
                    // The color filter is cleared first so that the last draw applies only the
                    // transfer mode.
                    paint.colorFilter = null
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
                    overlayCanvas.drawBitmap(overlay, 0.0f, 0.0f, paint)
                    val content = binding?.detailContent!!
                    content.introBackground.background = BitmapDrawable(tintedOverlay)
                    // A template type of exactly DEFAULT colors all texts with the accent color;
                    // any other template uses the primary font color. In both cases
                    // applyTextColors still lets the liked state decide the like icon's color.
                    if (item.isTemplateType.equals("DEFAULT")) {
                        val textColor = ThemeColorHelper.getColor(
                            this@FeedDetailActivity, this@FeedDetailActivity.getString(R.string.ACCENT_COLOR)
                        )
                        this@FeedDetailActivity.applyTextColors(textColor, item.isLiked!!)
                    } else {
                        val textColor = ThemeColorHelper.getColor(
                            this@FeedDetailActivity, this@FeedDetailActivity.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                        this@FeedDetailActivity.applyTextColors(textColor, item.isLiked!!)
                    }
                }

                // Left empty; the background holds tintedOverlay, a bitmap created in
                // onResourceReady rather than the resource Glide handed over.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        // Each click handler gets a distinct integer; the intro layout's three handlers use 7, 8
        // and 9. The like icon's handler takes the item as its first argument, while the other two
        // take the activity first.
        binding?.detailContent?.header?.headerAvatar?.setOnClickListener(AdapterClickHandler(this, item, 7))
        // clipToOutline makes the background image follow the view's outline shape.
        binding?.detailContent?.introBackground?.clipToOutline = true
        binding?.detailContent?.actions?.likeIcon?.setOnClickListener(AdapterClickHandler(item, this, 8))
        binding?.detailContent?.interestButton?.setOnClickListener(AdapterClickHandler(this, item, 9))
    }

    /**
     * Fills the shared photo layout for PHOTO and VIDEO posts; isVideo switches between videoImage
     * with the play icon and the plain photoThumb. A video loads its thumbnail from the current
     * event's videos/thumb folder using imageUrl. A photo loads image.thumb from the event folder,
     * resized to a square with sides of CommonUtils.getImageSize.
     */
    fun bindPhotoFeed(item: FeedsItem, isVideo: Boolean) {
        binding?.photoLayoutHeader?.optionsIcon?.visibility = View.GONE
        binding?.photoInfo?.text = item.info
        // The caption is shown only when it has at least one non-whitespace character; null, empty
        // or blank text hides it.
        if (!item.info.isNullOrEmpty() && !item.info.isNullOrBlank()) {
            binding?.photoInfo?.visibility = View.VISIBLE
        } else {
            binding?.photoInfo?.visibility = View.GONE
        }
        if (item.userId != null) {
            val displayName = "${item.userId?.firstName} ${item.userId?.lastName}"
            binding?.userName?.text = displayName
            binding?.photoLayoutHeader?.headerName?.text = displayName
        }
        // Passes activityContext!!, so this method must run after onCreate has set it.
        binding?.photoLayoutHeader?.headerTime?.text = PostTime.timeAgo(activityContext!!, item.localCreatedAt!!)
        if (item.likeCount!! <= 1 && item.likeCount != 0) {
            binding?.photoActions?.likeCountText?.text =
                activityContext?.getString(R.string.COUNT_LIKE, CommonUtils.formatCount(item.likeCount ?: 0))
        } else {
            binding?.photoActions?.likeCountText?.text =
                activityContext?.getString(R.string.COUNT_LIKES, CommonUtils.formatCount(item.likeCount ?: 0))
        }
        if (item.commentCount!! <= 1 && item.commentCount != 0) {
            binding?.photoActions?.commentCountText?.text =
                activityContext?.getString(R.string.COUNT_COMMENT, CommonUtils.formatCount(item.commentCount ?: 0))
        } else {
            binding?.photoActions?.commentCountText?.text =
                activityContext?.getString(R.string.COUNT_COMMENTS, CommonUtils.formatCount(item.commentCount ?: 0))
        }
        if (item.isLiked!!) {
            binding?.photoActions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.photoActions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            )
        }
        // The image size is read for videos too, although only the photo branch uses it.
        val imgSize = CommonUtils.getImageSize(this)
        if (isVideo) {
            binding?.videoPlayIcon?.visibility = View.VISIBLE
            binding?.photoThumb?.visibility = View.GONE
            binding?.videoImage?.visibility = View.VISIBLE
            binding?.videoImage?.let {
                Glide.with(this)
                    .load(Store.fileBaseUrl + "feed/" + EventHolder.getEventId() + File.separator + "videos/thumb/" + item.imageUrl)
                    .into(it)
            }
        } else {
            binding?.photoThumb?.visibility = View.VISIBLE
            binding?.videoImage?.visibility = View.GONE
            binding?.videoPlayIcon?.visibility = View.GONE
            binding?.photoThumb?.let {
                Glide.with(this)
                    .load(Store.fileBaseUrl + "feed/" + EventHolder.getEventId() + File.separator + item.image?.thumb)
                    .override(imgSize, imgSize)
                    .into(it)
            }
        }
        // The play icon gets its listener for photos as well, where the icon is hidden.
        binding?.videoPlayIcon?.setOnClickListener(AdapterClickHandler(this, item, 4))
        // The avatar loads only when the user has profile pictures; otherwise the header avatar
        // keeps whatever it already showed.
        if (item.userId?.profilePictures != null) {
            val firstName = item.userId?.firstName
            val avatar = binding?.photoLayoutHeader?.headerAvatar!!
            val url = Store.fileBaseUrl + "profile/" + item.userId?.profilePictures?.thumb
            CommonUtils.loadProfileImage(this, avatar, null, url, CommonUtils.getInitials(firstName.toString()))
        }
        binding?.photoLayoutHeader?.headerAvatar?.setOnClickListener(AdapterClickHandler(this, item, 5))
        binding?.photoActions?.likeIcon?.setOnClickListener(AdapterClickHandler(item, this, 6))
    }

    /**
     * Rebuilds the poll view. It clears old option rows, fills counts, header and timer, then
     * builds one row per option with a title, a rounded percentage and a progress bar colored by
     * vote state. Whether the poll is running is decided once, from pollEndMilli and the clock at
     * bind time, and this method does not refresh the timer text afterwards. option, result, and
     * each option's isVote and result entry are unwrapped with !!, so a poll missing any of them
     * throws.
     */
    fun bindPollFeed(item: FeedsItem) {
        binding?.pollHeader?.optionsIcon?.visibility = View.GONE
        // Earlier rows are removed first, so binding again does not stack duplicate options.
        // binding must be set, because childCount is unwrapped with !!.
        if (binding?.pollOptionsContainer?.childCount!! > 0) {
            binding?.pollOptionsContainer?.removeAllViews()
        }
        if (item.likeCount!! <= 1 && item.likeCount != 0) {
            binding?.pollActions?.likeCountText?.text =
                activityContext?.getString(R.string.COUNT_LIKE, CommonUtils.formatCount(item.likeCount ?: 0))
        } else {
            binding?.pollActions?.likeCountText?.text =
                activityContext?.getString(R.string.COUNT_LIKES, CommonUtils.formatCount(item.likeCount ?: 0))
        }
        if (item.commentCount!! <= 1 && item.commentCount != 0) {
            binding?.pollActions?.commentCountText?.text =
                activityContext?.getString(R.string.COUNT_COMMENT, CommonUtils.formatCount(item.commentCount ?: 0))
        } else {
            binding?.pollActions?.commentCountText?.text =
                activityContext?.getString(R.string.COUNT_COMMENTS, CommonUtils.formatCount(item.commentCount ?: 0))
        }
        binding?.pollHeader?.headerTime?.text = PostTime.timeAgo(activityContext!!, item.localCreatedAt!!)
        if (item.userId != null) {
            val displayName = "${item.userId?.firstName} ${item.userId?.lastName}"
            binding?.userName?.text = displayName
            binding?.pollHeader?.headerName?.text = displayName
            val avatar = binding?.pollHeader?.headerAvatar!!
            val url = Store.fileBaseUrl + "profile/" + item.userId?.profilePictures?.thumb
            CommonUtils.loadProfileImage(this, avatar, null, url, CommonUtils.getInitials(displayName))
        }
        binding?.pollHeader?.headerAvatar?.setOnClickListener(AdapterClickHandler(this, item, 2))
        // Example: with the poll ending at 1,000,000 ms and the clock at 940,000, diff is 60,000,
        // so the poll is active and formatTimeLeft receives 60,000. At or after the end time, diff
        // is 0 or negative and the poll counts as ended.
        val diff = item.pollEndMilli!! - System.currentTimeMillis()
        val isPollActive = diff > 0L
        if (isPollActive) {
            binding?.pollQuestionLabel?.visibility = View.GONE
            binding?.pollQuestion?.visibility = View.VISIBLE
            // Only exactly 1 vote uses the singular string; a null total is treated as 0 and takes
            // the plural.
            if ((item.totalVotes ?: 0) == 1) {
                binding?.pollVotesText?.text =
                    getString(R.string.COUNT_VOTE, CommonUtils.formatCount(item.totalVotes ?: 0))
            } else {
                binding?.pollVotesText?.text =
                    getString(R.string.COUNT_VOTES, CommonUtils.formatCount(item.totalVotes ?: 0))
            }
            binding?.pollTimer?.visibility = View.VISIBLE
            binding?.pollTimer?.text = formatTimeLeft(this, diff)
        } else {
            // An ended poll shows the question in the label view instead, hides the timer, and
            // puts POLL_ENDED and a dash before the vote count.
            binding?.pollQuestionLabel?.visibility = View.VISIBLE
            binding?.pollQuestion?.visibility = View.GONE
            binding?.pollTimer?.visibility = View.GONE
            if ((item.totalVotes ?: 0) == 1) {
                binding?.pollVotesText?.text = getString(R.string.POLL_ENDED) + " - " +
                    getString(R.string.COUNT_VOTE, CommonUtils.formatCount(item.totalVotes ?: 0))
            } else {
                binding?.pollVotesText?.text = getString(R.string.POLL_ENDED) + " - " +
                    getString(R.string.COUNT_VOTES, CommonUtils.formatCount(item.totalVotes ?: 0))
            }
        }
        if (item.isLiked!!) {
            binding?.pollActions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.pollActions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            )
        }
        binding?.pollQuestionLabel?.text = item.pollQuestion
        binding?.pollQuestion?.text = item.pollQuestion
        binding?.pollActions?.likeIcon?.setOnClickListener(AdapterClickHandler(item, this, 3))

        // option must not be null; an empty list builds no rows.
        val optionCount = item.option?.size!!
        for (index in 0 until optionCount) {
            // Per option: the viewer's own choice gets accent colors for both bar layers. An
            // option that others voted for gets a faded accent bar over a faded font-color
            // background. An option with no voters keeps the main background color for both layers
            // and gets an outlined border further down instead.
            val isVote = item.option!![index].isVote!!
            var votersColor = ThemeColorHelper.getColor(this, getString(R.string.MAIN_BACKGROUND_COLOR))
            var voteBackground = ThemeColorHelper.getColor(this, getString(R.string.MAIN_BACKGROUND_COLOR))
            var percentTextColor = ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            if (isVote) {
                votersColor = ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR), 25)
                voteBackground = ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
                percentTextColor = ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            } else if (!item.option?.get(index)?.voters.isNullOrEmpty()) {
                votersColor = ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR), 25)
                voteBackground = ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR), 30)
                percentTextColor = ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
            }
            // The row and, further down, the progress bar share this params object, so the bar
            // fills the row's fixed height with the same margins.
            val rLayoutParam = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._36sdp).toInt()
            )
            val relativeLayout = RelativeLayout(activityContext)
            rLayoutParam.topMargin = CommonUtils.dpToPx(resources, 1)
            rLayoutParam.bottomMargin = CommonUtils.dpToPx(resources, 1)
            rLayoutParam.leftMargin = CommonUtils.dpToPx(resources, 1)
            rLayoutParam.rightMargin = CommonUtils.dpToPx(resources, 1)
            relativeLayout.layoutParams = rLayoutParam

            // rLayout holds the title and the percentage side by side. It is added after the
            // progress bar, so it draws on top of the bar and receives the row's clicks.
            val rLayout = LinearLayout(activityContext)
            val rLayoutparam = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            rLayout.gravity = 16
            rLayoutparam.addRule(15)
            rLayout.layoutParams = rLayoutparam

            // Only options that nobody voted for, the viewer included, get the outlined background
            // from createBackground.
            if (!isVote && item.option?.get(index)?.voters.isNullOrEmpty()) {
                relativeLayout.background = CommonUtils.createBackground(
                    0, percentTextColor, 1, resources.getDimension(R.dimen._10sdp), 0
                )
            }
            // A zero width with weight 1.0 gives the title all the width the percentage leaves
            // over.
            val child1LP = LinearLayout.LayoutParams(0, -2, 1.0f)
            child1LP.marginStart = CommonUtils.dpToPx(resources, 12)
            // The font is loaded from assets again for every option.
            val fontRegular = Typeface.createFromAsset(assets, "fonts/circular_std_book.ttf")
            val textView = TextView(activityContext)
            textView.text = item.option!![index].title
            textView.typeface = fontRegular
            textView.setTextSize(2, 12.0f)
            textView.gravity = 0
            child1LP.gravity = 0
            textView.layoutParams = child1LP
            rLayout.addView(textView)

            val child2LP = LinearLayout.LayoutParams(-2, -2)
            child2LP.marginEnd = CommonUtils.dpToPx(resources, 6)
            val textView2 = TextView(activityContext)
            // result maps each option id, as a string, to its percentage. The value is rounded for
            // display, so 33.5 shows as 34%, and an id missing from the map throws.
            val percent = item.result!![item.option!![index].id.toString()]!!
            textView2.text = CommonUtils.formatCount(percent.roundToInt()) + "%"
            textView2.typeface = fontRegular
            textView2.setTextColor(percentTextColor)
            textView2.setTextSize(2, 12.0f)
            textView2.gravity = 0
            child1LP.gravity = 0
            textView2.layoutParams = child2LP
            rLayout.addView(textView2)
            // The voted option's title is white on its accent-filled bar; the other titles use
            // percentTextColor.
            if (isVote) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                textView.setTextColor(percentTextColor)
            }

            // The drawable is cast to LayerDrawable, which throws if progress_drawable is any
            // other kind. Layer 0 is tinted with votersColor and layer 1 with voteBackground, each
            // through SRC_IN, so every layer keeps its shape and takes the new color.
            val progressBar = ProgressBar(activityContext, null, android.R.attr.progressBarStyleHorizontal)
            progressBar.progress = item.result!![item.option!![index].id.toString()]!!.roundToInt()
            progressBar.max = 100
            progressBar.layoutParams = rLayoutParam
            progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.progress_drawable)
            val layerDrawable = progressBar.progressDrawable as LayerDrawable
            val progressDrawable = layerDrawable.getDrawable(0)
            val backgroundDrawable = layerDrawable.getDrawable(1)
            progressDrawable.setColorFilter(votersColor, PorterDuff.Mode.SRC_IN)
            backgroundDrawable.setColorFilter(voteBackground, PorterDuff.Mode.SRC_IN)
            relativeLayout.addView(progressBar)
            relativeLayout.addView(rLayout)
            binding?.pollOptionsContainer?.addView(relativeLayout)
            // Options can only be voted on while the poll is running
            if (isPollActive) {
                rLayout.setOnClickListener(PollOptionClickListener(this, item, index))
            }
        }
    }

    /**
     * Colors every text in the intro layout, and the share icon, with the template color. The like
     * icon gets the accent color when the post is liked, otherwise the same template color. Called
     * from the Glide callback in bindIntroFeed once the background image is ready.
     */
    fun applyTextColors(feedTemplateColor: Int, likedStatus: Boolean) {
        binding?.detailContent?.lookingText?.setTextColor(feedTemplateColor)
        binding?.detailContent?.infoText?.setTextColor(feedTemplateColor)
        binding?.detailContent?.header?.headerName?.setTextColor(feedTemplateColor)
        binding?.detailContent?.actions?.likeCountText?.setTextColor(feedTemplateColor)
        binding?.detailContent?.actions?.commentCountText?.setTextColor(feedTemplateColor)
        binding?.detailContent?.interestPeopleText?.setTextColor(feedTemplateColor)
        if (likedStatus) {
            binding?.detailContent?.actions?.likeIcon?.setColorFilter(
                ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.detailContent?.actions?.likeIcon?.setColorFilter(feedTemplateColor)
        }
        binding?.detailContent?.actions?.shareIcon?.setColorFilter(feedTemplateColor)
    }

    /**
     * Requests one page of ten comments for the post, using currentPage as the page number, and
     * makes sure the pagedComments observer exists. On the first call the request is sent before
     * the observer is attached. An answer that arrives first is still delivered, because LiveData
     * hands its latest value to a new observer.
     */
    fun fetchComments(item: FeedsItem) {
        val request = FeedRequest()
        request.feedId = item.id
        request.current_Page = currentPage
        request.limit = 10
        val payload = Payload(request)
        val commentsRequest = Request(payload)
        val model = viewModel
        // RequestHelper.prepare(this) is called before every request in this class.
        RequestHelper.prepare(this)
        model.loadMoreComments(commentsRequest)
        if (!commentsObserverAttached) {
            commentsObserverAttached = true
            viewModel.pagedComments.observe(this, FeedCommentObserver(this, 0))
        }
    }

    /**
     * Must run after binding and layoutManager are set, as onCreate does. It registers
     * ScrollListener on the scroll view's tree observer, and binds the post and asks for its first
     * comment page when a post came with the intent. It then gives the comment input a background
     * built from the faded accent color.
     */
    fun setupViews() {
        supportActionBar?.elevation = 0.0f
        binding?.feedList?.setDemoLayoutReference(R.layout.shimar_comment_row_layout)
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(ScrollListener(this))
        val orientation = resources.configuration.orientation
        val item = feedItem
        if (item != null) {
            bindFeed(item)
            fetchComments(feedItem!!)
        }
        val accentColor = ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR), 40)
        binding?.commentInput?.background = ShapeDrawableFactory.create(
            accentColor, resources.getDimension(R.dimen._20sdp), 0, accentColor, 0
        )
    }

    /**
     * Sends a like or an unlike by flipping the post's current isLiked: a liked post sends like NO
     * and an unliked one sends YES. Taps are ignored while likeInProgress is true. When the post
     * has a position, it is saved under itemPosition in SecurePrefs before the request is sent.
     */
    override fun toggleLike(item: FeedsItem) {
        if (!likeInProgress) {
            likeInProgress = true
            val likedItem = FeedsItem()
            if (item.position != null) {
                likedItem.position = item.position
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    val prefs = SecurePrefs.instance
                    if (prefs != null) {
                        prefs.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType, 0
                        )
                    }
                }
                val prefs = SecurePrefs.instance
                if (prefs != null) {
                    prefs.putInt("itemPosition", item.position!!)
                }
            }
            val request = FeedRequest()
            request.feedId = item.id
            if (item.isLiked!!) {
                request.like = "NO"
            } else {
                request.like = "YES"
            }
            val payload = Payload(request)
            val feedLikeRequest = Request(payload)
            val model = viewModel
            RequestHelper.prepare(this)
            model.likeFeed(feedLikeRequest)
            if (!likeObserverAttached) {
                likeObserverAttached = true
                // Attached once, with the item from the first call; later calls reuse that
                // observer.
                viewModel.feedLike.observe(this, FeedItemObserver(item, this, 1))
            }
        }
    }

    /**
     * Opens userId's profile in a PeopleDetailBottomSheet that hosts AttendeeProfileFragment,
     * passing the id under AttendeeId. The lambda argument does nothing.
     */
    override fun callAttendeeInfoApi(userId: String) {
        val bundle = bundleOf("AttendeeId" to userId)
        val containerFragment = PeopleDetailBottomSheet(0, AttendeeProfileFragment::class.java.simpleName, {})
        containerFragment.arguments = bundle
        containerFragment.show(supportFragmentManager, PeopleDetailBottomSheet.TAG)
    }

    /**
     * Shows one post layout, chosen by comparing feedType with the name of each FeedType, and
     * fills it. Discussion and link posts are filled inline; the other types go to their bind
     * methods. A feedType that matches no branch leaves every post layout as it was, but the
     * comment list is still made visible.
     */
    fun bindFeed(item: FeedsItem) {
        when (item.feedType) {
            FeedType.DISCUSSION.toString() -> {
                binding?.discussionLayout?.visibility = View.VISIBLE
                // When the activity is already finishing, only the layout's visibility changes and
                // its fields are left unfilled.
                if (!isFinishing) {
                    binding?.header?.optionsIcon?.visibility = View.GONE
                    binding?.discussionInfo?.text = item.info
                    if (item.likeCount!! <= 1 && item.likeCount != 0) {
                        binding?.discussionActions?.likeCountText?.text =
                            activityContext?.getString(R.string.COUNT_LIKE, CommonUtils.formatCount(item.likeCount ?: 0))
                    } else {
                        binding?.discussionActions?.likeCountText?.text =
                            activityContext?.getString(R.string.COUNT_LIKES, CommonUtils.formatCount(item.likeCount ?: 0))
                    }
                    if (item.commentCount!! <= 1 && item.commentCount != 0) {
                        binding?.discussionActions?.commentCountText?.text =
                            activityContext?.getString(R.string.COUNT_COMMENT, CommonUtils.formatCount(item.commentCount ?: 0))
                    } else {
                        binding?.discussionActions?.commentCountText?.text =
                            activityContext?.getString(R.string.COUNT_COMMENTS, CommonUtils.formatCount(item.commentCount ?: 0))
                    }
                    if (item.isLiked!!) {
                        binding?.discussionActions?.likeIcon?.setColorFilter(
                            ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
                        )
                    } else {
                        binding?.discussionActions?.likeIcon?.setColorFilter(
                            ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                        )
                    }
                    binding?.header?.headerTime?.text = PostTime.timeAgo(activityContext!!, item.localCreatedAt!!)
                    if (item.userId != null) {
                        val displayName = "${item.userId?.firstName} ${item.userId?.lastName}"
                        binding?.userName?.text = displayName
                        binding?.header?.headerName?.text = displayName
                        val avatar = binding?.header?.headerAvatar!!
                        val url = Store.fileBaseUrl + "profile/" + item.userId?.profilePictures?.thumb
                        CommonUtils.loadProfileImage(this, avatar, null, url, CommonUtils.getInitials(displayName))
                    }
                    binding?.header?.headerAvatar?.setOnClickListener(AdapterClickHandler(this, item, 0))
                    binding?.discussionActions?.likeIcon?.setOnClickListener(AdapterClickHandler(item, this, 1))
                }
            }
            FeedType.PHOTO.toString() -> {
                binding?.photoLayout?.visibility = View.VISIBLE
                bindPhotoFeed(item, false)
            }
            FeedType.VIDEO.toString() -> {
                binding?.photoLayout?.visibility = View.VISIBLE
                bindPhotoFeed(item, true)
            }
            FeedType.POLLS.toString() -> {
                binding?.pollLayout?.visibility = View.VISIBLE
                bindPollFeed(item)
            }
            FeedType.LINKS.toString() -> {
                binding?.linksLayout?.visibility = View.VISIBLE
                binding?.header?.optionsIcon?.visibility = View.GONE
                binding?.linksInfo?.text = item.info
                binding?.linksTitle?.text = item.title
                binding?.linksDescription?.text = item.description
                if (item.likeCount!! <= 1 && item.likeCount != 0) {
                    binding?.linksActions?.likeCountText?.text =
                        activityContext?.getString(R.string.COUNT_LIKE, CommonUtils.formatCount(item.likeCount ?: 0))
                } else {
                    binding?.linksActions?.likeCountText?.text =
                        activityContext?.getString(R.string.COUNT_LIKES, CommonUtils.formatCount(item.likeCount ?: 0))
                }
                if (item.commentCount!! <= 1 && item.commentCount != 0) {
                    binding?.linksActions?.commentCountText?.text =
                        activityContext?.getString(R.string.COUNT_COMMENT, CommonUtils.formatCount(item.commentCount ?: 0))
                } else {
                    binding?.linksActions?.commentCountText?.text =
                        activityContext?.getString(R.string.COUNT_COMMENTS, CommonUtils.formatCount(item.commentCount ?: 0))
                }
                if (item.isLiked!!) {
                    binding?.linksActions?.likeIcon?.setColorFilter(
                        ThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR))
                    )
                } else {
                    binding?.linksActions?.likeIcon?.setColorFilter(
                        ThemeColorHelper.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                    )
                }
                binding?.linksActions?.likeIcon?.setOnClickListener(AdapterClickHandler(item, this, 10))
                // Link posts take their time from createdAt, unwrapped with !! and converted to
                // Long, where the other types use localCreatedAt.
                binding?.linksHeader?.headerTime?.text = PostTime.timeAgo(activityContext!!, item.createdAt!!.toLong())
                binding?.linksActions?.likeIcon?.setOnClickListener(AdapterClickHandler(this, item, 11))
                if (item.userId != null) {
                    val displayName = "${item.userId?.firstName} ${item.userId?.lastName}"
                    binding?.linksHeader?.headerName?.text = displayName
                    val avatar = binding?.linksHeader?.headerAvatar!!
                    val url = Store.fileBaseUrl + "profile/" + item.userId?.profilePictures?.thumb
                    CommonUtils.loadProfileImage(this, avatar, null, url, CommonUtils.getInitials(displayName))
                }
                binding?.linksHeader?.headerAvatar?.setOnClickListener(AdapterClickHandler(this, item, 12))
                // The link preview image loads straight from imageUrl, without the
                // Store.fileBaseUrl prefix. roundishImage is unwrapped with !!, so it must exist
                // in the layout.
                val request = Glide.with(this).load(item.imageUrl)
                request.into(binding?.roundishImage!!)
            }
            FeedType.INTRO.toString() -> {
                binding?.introLayout?.visibility = View.VISIBLE
                bindIntroFeed(item)
            }
        }
        binding?.feedList?.visibility = View.VISIBLE
    }

    /**
     * Sends the message and the deleted post's position in a broadcast, then leaves through
     * onBackPressed. The broadcast goes out before the screen starts closing.
     */
    override fun onFeedDeleted(position: Int, msg: String) {
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", msg)
        intent.putExtra("DeleteFeedPosition", position)
        sendBroadcast(intent)
        onBackPressed()
    }

    /**
     * When the screen started with videoRequestCode returns result code -1 with data, the player
     * jumps to the videoDuration extra, or to 0 when that extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1 && requestCode == videoRequestCode) {
            if (player != null && data != null) {
                player?.seekTo(data.getLongExtra("videoDuration", 0L))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Sets up the status bar, reads the post or its id from the intent, loads the logged-in user,
     * inflates the layout, and wires the list, the input and the click listeners. The order
     * matters: activityContext is set before any binding code runs, and binding and layoutManager
     * are set before setupViews binds the post.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColorHelper.getStatusBarColor(this)
        // Luminance below 0.5 counts as dark. Example: a black bar has luminance 0, so the flag is
        // cleared; a white bar has 1, so it is set. Before API 23 the flags stay unchanged.
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // Light status bar icons on dark backgrounds, dark icons on light backgrounds
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= 23) {
            if (isDarkStatusBar) systemUiVisibility and 0x2000.inv() else systemUiVisibility or 0x2000
        } else {
            systemUiVisibility
        }
        activityContext = this
        // FeedDetailObserver handles the navigation answer with index 0, and a post fetched by id
        // with index 1.
        navigationViewModel.navigate()
        navigationViewModel.navigateResponse.observe(this, FeedDetailObserver(this, 0))
        if (intent.extras != null) {
            // The post extra is read with getSerializable and cast. A missing value leaves
            // feedItem null, and a value of another type makes the cast throw.
            if (intent?.extras?.containsKey("FeedsItem")!!) {
                feedItem = intent?.extras?.getSerializable("FeedsItem") as FeedsItem?
            }
            if (intent?.extras?.containsKey("camefrom")!!) {
                val cameFrom = intent?.extras?.getString("camefrom", "")
                // The post is fetched by id only when camefrom is exactly
                // ViewAllNavigationActivity and FEED_ID is present; the result then arrives
                // through viewModel.feedItem.
                if (cameFrom == "ViewAllNavigationActivity") {
                    if (intent?.extras?.containsKey("FEED_ID")!!) {
                        val feedId = intent?.extras?.getString("FEED_ID", "")
                        if (feedId != null) {
                            val feedDetailsRequst = FeedRequest()
                            feedDetailsRequst.feedId = feedId
                            val payload = Payload(feedDetailsRequst)
                            val request = Request(payload)
                            val model = viewModel
                            RequestHelper.prepare(this)
                            model.loadFeedItem(request)
                            viewModel.feedItem.observe(this, FeedDetailObserver(this, 1))
                        }
                    }
                }
            }
        }
        // The same lazy creation of SecurePrefs as in bindIntroFeed, needed here because the login
        // data is read next.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                prefs.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType, 0
                )
            }
        }
        val prefs = SecurePrefs.instance
        val userData = prefs?.getString("LoggedInUserData", "")
        // The login data is stored as JSON and parsed into LoginResponse. If the parse yields null
        // or the id is null, currentUserID becomes the text "null".
        val loginResponse: LoginResponse? = Gson().fromJson(userData, LoginResponse::class.java)
        currentUserID = loginResponse?.id.toString()
        // Computed before the layout exists, and only from the intent's post. String?.equals with
        // a null receiver and a non-null argument returns false, so a missing post gives false.
        isOwnFeed = feedItem?.userId?.id.equals(currentUserID)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_detail)
        initialAppId = EventHolder.getEventId()
        // The divider drawable is unwrapped with !!, so a missing resource throws.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.feedList?.let { list ->
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(this, R.drawable.recyclerview_item_drawable_space)
            itemDecoration.setDrawable(drawable!!)
            list.addItemDecoration(itemDecoration)
        }
        binding?.feedList?.layoutManager = layoutManager
        // commentInput and backButton are unwrapped with !!, so the layout must contain both.
        CommonUtils.setupCommentInput(applicationContext, binding?.commentInput!!, 0)
        binding?.backButton!!.setOnClickListener(FeedNavClickListener(this, 0))
        setupViews()
        // The same listener class serves several views, told apart by the index passed with it.
        binding?.photoActions?.likeCountText?.setOnClickListener(ExpandLayoutListener(this, 0))
        binding?.discussionActions?.likeCountText?.setOnClickListener(FeedNavClickListener(this, 1))
        binding?.linksActions?.likeCountText?.setOnClickListener(FeedDetailClickListener(this, 0))
        binding?.pollActions?.likeCountText?.setOnClickListener(ExpandLayoutListener(this, 1))
        binding?.detailContent?.actions?.likeCountText?.setOnClickListener(FeedNavClickListener(this, 2))
        binding?.optionsButton?.setOnClickListener(FeedDetailClickListener(this, 1))
        // Shared between the layout and scroll listeners
        val layoutState = Ref.BooleanRef()
        // GlobalLayoutListener and ScrollChangeListener receive the same BooleanRef, so whatever
        // one writes is what the other reads.
        binding?.contentRoot?.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutListener(this, layoutState))
        binding?.scrollView?.setOnScrollChangeListener(ScrollChangeListener(layoutState, this))
        binding?.commentsButton?.setOnClickListener(ExpandLayoutListener(this, 2))
    }

    /**
     * Clears the view model's disposables, then pauses and releases the player if there is one.
     * The player field still points at the released player afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
        if (player != null) {
            if (player?.isPlaying()!!) {
                player?.setPlayWhenReady(false)
            }
            player?.release()
        }
    }

    /**
     * Only turns off playWhenReady; the player is not released and is kept for later.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            if (player!!.isPlaying()) {
                player!!.setPlayWhenReady(false)
            }
        }
    }

    /**
     * Runs only for the MULTI event type. An initialAppId of 0 skips the check. Otherwise a
     * different current event id starts MainActivity by class name; for example, a screen opened
     * under event 12 and restarted under event 15 starts it. This activity is not finished here.
     */
    override fun onStart() {
        super.onStart()
        if (Store.eventType == Store.EventType.MULTI.name) {
            val appId = initialAppId
            // The selected event changed while this screen was in the background
            if (appId != 0 && appId != EventHolder.getEventId()) {
                startActivity(Intent().setClassName(this, "com.torritra.ui.activity.main.MainActivity"))
            }
        }
    }
}
