/*
 * Turns the feeds list into RecyclerView rows, one layout per feed kind. getItemViewType maps each
 * item's feedType to a code from 1 to 7, onCreateViewHolder inflates the matching binding inside a
 * holder, and onBindViewHolder sends each holder to its bind method. Every bind method fills in
 * the author, post time, like and comment counts, the like icon tint and, when signed in, the
 * viewer's own avatar, then wires taps to FeedsFragment calls. The viewer's profile values are
 * read from SecurePrefs once, in init, and shared by all rows; intro rows also keep one Glide
 * target per binding across rebinds.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.PeopleDetailBottomSheet
import app.databinding.FeedEmptyBinding
import app.databinding.FeedHeaderBinding
import app.databinding.FeedImageBinding
import app.databinding.FeedIntroductionBinding
import app.databinding.FeedLinkBinding
import app.databinding.FeedPollBinding
import app.databinding.FeedTextBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.datetime.formatTimeLeft
import app.feeds.ui.FeedsFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.wwcca.R
import java.io.File
import kotlin.math.roundToInt
import settings.AppSettings
import theme.ThemeColorHelper

/**
 * Binds each feed kind to its own layout and passes every tap to the hosting FeedsFragment. A
 * non-null context is required; init throws without one.
 * The posts and a card's menu are PostAdapter's.
 */
class FeedAdapter(@JvmField val session: FeedsFragment, val activity: Activity, @JvmField val context: Context?, val navigateResponse: NavigateCallResponse?) : PostAdapter() {
    /**
     * The viewer's stored thumbnail file name, or "" when no prefs instance or no stored value
     * exists. It is read once at construction, so a later change in preferences shows only in a
     * newly built adapter.
     */
    val profileThumb: String
    /**
     * Initials from the stored first name. They are passed to Glide's error() on every avatar load
     * of the viewer.
     */
    val profileInitials: String
    /**
     * Built from Store.feedUrl, "profile/" and profileThumb. When profileThumb is "", the URL ends
     * at "profile/".
     */
    val profileImageUrl: String
    /**
     * One Glide target per intro binding. bindIntroFeed uses it to clear the previous template
     * load before it starts a new one on the same recycled binding.
     */
    private val introTemplateTargets = HashMap<FeedIntroductionBinding, CustomTarget<Bitmap>>()

    /**
     * Runs before any row is bound; every field above is final once this block ends.
     */
    init {
        context!!
        // The preferences holder is created on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val securePrefs = SecurePrefs.instance
            if (securePrefs != null) {
                // The prefs file name joins the app name string and Store.eventType; mode 0
                // is MODE_PRIVATE. This runs only when no instance exists yet, so an existing
                // instance keeps whatever preferences it already holds.
                securePrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType, 0)
            }
        }
        // Re-read after the creation branch, so the reads below see either the existing instance
        // or the one just made.
        val prefs = SecurePrefs.instance
        // Without a prefs instance the name is "", and getInitials receives an empty string.
        val profileFirstName = if (prefs == null) "" else prefs.getString("LoggedInUserFirstName", "")
        profileThumb = if (prefs != null) prefs.getString("LoggedInUserProfileThumb", "") ?: "" else ""
        profileInitials = UiUtils.getInitials(profileFirstName)
        // Reused by the text, poll, intro, link and image binds for the viewer's avatar; the
        // header branch builds the same URL again inline.
        profileImageUrl = Store.feedUrl + "profile/" + profileThumb
    }

    /**
     * The row count is the size of feeds, so rows added through addFeeds count at once, even
     * before any notify call.
     */
    override fun getItemCount() = feeds.size

    /**
     * The type codes here must match those returned by getItemViewType. Video rows reuse
     * FeedImageBinding; only bindImageFeed's isVideo flag tells them apart from photo rows.
     */
    override fun onCreateViewHolder(group: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(group.context)
        return when (type) {
            1 -> TextViewHolder(FeedTextBinding.inflate(li, group, false))
            2 -> ImageViewHolder(FeedImageBinding.inflate(li, group, false))
            3 -> VideoViewHolder(FeedImageBinding.inflate(li, group, false))
            4 -> PollViewHolder(FeedPollBinding.inflate(li, group, false))
            5 -> IntroViewHolder(FeedIntroductionBinding.inflate(li, group, false))
            6 -> HeaderViewHolder(FeedHeaderBinding.inflate(li, group, false))
            7 -> LinkViewHolder(FeedLinkBinding.inflate(li, group, false))
            else -> EmptyViewHolder(FeedEmptyBinding.inflate(li, group, false))
        }
    }

    // Unknown feed types fall back to the header layout
    override fun getItemViewType(position: Int): Int {
        // feedType is turned into a string before the case-insensitive compare, so a null feedType
        // becomes "null" and takes the last branch, code 6. Example: "photo" matches PHOTO and
        // gives 2, which inflates an ImageViewHolder.
        return when {
            "${feeds[position].feedType}".equals(FeedType.DISCUSSION.toString(), ignoreCase = true) -> 1
            "${feeds[position].feedType}".equals(FeedType.INTRO.toString(), ignoreCase = true) -> 5
            "${feeds[position].feedType}".equals(FeedType.LINKS.toString(), ignoreCase = true) -> 7
            "${feeds[position].feedType}".equals(FeedType.PHOTO.toString(), ignoreCase = true) -> 2
            "${feeds[position].feedType}".equals(FeedType.POLLS.toString(), ignoreCase = true) -> 4
            "${feeds[position].feedType}".equals(FeedType.VIDEO.toString(), ignoreCase = true) -> 3
            "${feeds[position].feedType}".equals(FeedType.HEADER.toString(), ignoreCase = true) -> 6
            else -> 6
        }
    }

    /**
     * Most branches read the item through holder.absoluteAdapterPosition and not through the
     * position argument; only the poll branch gets the argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Writes the row's current place back into the item on every bind, so the item's position
        // field follows the row after inserts or moves.
        feeds[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition
        when (holder) {
            is TextViewHolder -> bindTextFeed(holder.binding, feeds[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            is ImageViewHolder -> bindImageFeed(holder.binding, feeds[holder.absoluteAdapterPosition], false, holder.absoluteAdapterPosition)
            is VideoViewHolder -> bindImageFeed(holder.binding, feeds[holder.absoluteAdapterPosition], true, holder.absoluteAdapterPosition)
            is LinkViewHolder -> bindLinkFeed(holder.binding, feeds[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            is IntroViewHolder -> bindIntroFeed(holder.binding, feeds[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            is HeaderViewHolder -> {
                // The header shows the viewer's own avatar from the thumbnail read in init, with
                // the initials as Glide's error value.
                val url = Store.feedUrl + "profile/" + profileThumb
                Glide.with(context!!).asBitmap().load(url).error(profileInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivProfile)
                holder.binding.ivProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // The header strip and the avatar both use FeedCreateClickListener, with the codes
                // 0 and 1.
                holder.binding.llHeader?.setOnClickListener(FeedCreateClickListener(this, 0))
                // The viewer's own picture opens the viewer's profile sheet (signed out: LoginActionClickListener's null-tolerant form).
                holder.binding.ivProfile.setOnClickListener(if (session.loginResponse != null) FeedCreateClickListener(this, 1) else LoginActionClickListener(this, 0))
            }
            is PollViewHolder -> bindPollFeed(holder, position)
        }
    }

    /**
     * Built only for codes outside 1 to 7. Its binding is not kept, so nothing is bound into it.
     */
    inner class EmptyViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Like EmptyViewHolder, the header holder extends RecyclerView.ViewHolder directly; every
     * content row extends PostViewHolder.
     */
    inner class HeaderViewHolder(val binding: FeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TextViewHolder(val binding: FeedTextBinding) : PostViewHolder(binding.root)
    inner class ImageViewHolder(val binding: FeedImageBinding) : PostViewHolder(binding.root)
    inner class VideoViewHolder(val binding: FeedImageBinding) : PostViewHolder(binding.root)
    inner class PollViewHolder(val binding: FeedPollBinding) : PostViewHolder(binding.root)
    inner class IntroViewHolder(val binding: FeedIntroductionBinding) : PostViewHolder(binding.root)
    inner class LinkViewHolder(val binding: FeedLinkBinding) : PostViewHolder(binding.root)

    /**
     * Fills a discussion card. Counts and tint come first, then avatars and time, then the click
     * listeners. The listeners capture this feed and position, and are replaced on every rebind.
     */
    fun bindTextFeed(binding: FeedTextBinding?, feed: FeedsItem, position: Int) {
        UiUtils.setLinkedText(context, feed.info?.trim() ?: "", binding?.tvFeedContent, 250)

        /**
         * The plural string is used for 0 and for any count above 1; exactly 1 takes the singular
         * one. Example: 0 gives COUNT_LIKES, 1 gives COUNT_LIKE, 12 gives COUNT_LIKES. Comments
         * follow the same rule below.
         */
        if ((feed.likeCount ?: 0) > 1 || feed.likeCount == 0) {
            binding?.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKES, UiUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKE, UiUtils.formatCount(feed.likeCount ?: 0))
        }

        if ((feed.commentCount ?: 0) > 1 || feed.commentCount == 0) {
            binding?.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENTS, UiUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENT, UiUtils.formatCount(feed.commentCount
                    ?: 0))
        }

        /**
         * isLiked must be non-null here; a null value throws. Liked posts tint the heart with the
         * accent color and the rest with the primary font color.
         */
        if (feed.isLiked!!) {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }

        /**
         * The viewer's avatar in the reaction strip loads only when signed in. Otherwise the view
         * keeps whatever it showed before.
         */
        if (session.loginResponse != null) {
            Glide.with(context!!).asBitmap().load(profileImageUrl).error(profileInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding?.reactionProfile?.ivProfile!!)
            binding?.reactionProfile?.ivProfile!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        /**
         * localCreatedAt must be non-null; timeAgo turns it into the relative time label.
         */
        binding?.profile?.tvFeedPostTime?.text = PostTime.timeAgo(context!!, feed.localCreatedAt!!)
        /**
         * Name and avatar are set only when an author object exists; a rebind with no author
         * leaves the previous author's name and picture in place.
         */
        if (feed.userId != null) {
            val fullName = "${feed.userId?.firstName} ${feed.userId?.lastName}"
            binding?.profile?.tvName?.text = fullName
            UiUtils.loadCircularImage(context, binding?.profile?.ivProfile!!, null, Store.feedUrl + "profile/" + feed.userId?.profilePictures?.thumb, UiUtils.getInitials(fullName))
        }
        /**
         * An item with no author id opens the sheet with an empty id.
         */
        binding?.profile?.ivProfile?.setOnClickListener { showAttendeeSheet(feed.userId?.id ?: "") }
        binding?.reactionProfile?.ivProfile?.setOnClickListener { session.openCreatePost() }
        /**
         * The accent color, resolved with an extra value of 40, fills the create-post pill; the
         * same values are used in every bind method.
         */
        val color = ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.reactionProfile?.viewCreate?.background = UiUtils.createBackground(color, color, 0, context!!.resources.getDimension(R.dimen._20sdp), 0)
        binding?.details?.setOnClickListener { session.openFeedDetail(feed) }
        binding?.footer?.ivLike?.setOnClickListener { session.likeFeed(feed) }
        /**
         * Passes the binding and the bind-time position so the fragment can act on this card.
         */
        binding?.profile?.ivOption?.setOnClickListener { session.showFeedOptions(binding, position, feed) }
        binding?.footer?.tvLikeCount?.setOnClickListener { session.showLikedBy(feed) }
    }

    /**
     * Fills a poll card and rebuilds its option rows from scratch on each bind. The poll is open
     * while pollEndMilli is still ahead of the clock; while open, the vote count and time left
     * show, and taps on an option row can vote.
     */
    fun bindPollFeed(holder: PollViewHolder, position: Int) {
        val binding = holder.binding
        // Option rows are plain views added to pollOptionContainer, so a recycled holder still
        // holds the rows of the poll it showed before; they are removed here before new ones are
        // added.
        val childCount = binding.pollOptionContainer?.childCount ?: 0
        if (childCount > 0) {
            binding.pollOptionContainer?.removeAllViews()
        }

        // Same count rule as the other cards: plural for 0 and above 1, singular for exactly 1.
        if ((feeds[holder.absoluteAdapterPosition].likeCount ?: 0) > 1 || feeds[holder.absoluteAdapterPosition].likeCount == 0) {
            binding.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKES, UiUtils.formatCount((feeds[holder.absoluteAdapterPosition].likeCount
                    ?: 0)))
        } else {
            binding.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKE, UiUtils.formatCount((feeds[holder.absoluteAdapterPosition].likeCount
                    ?: 0)))
        }

        if ((feeds[holder.absoluteAdapterPosition].commentCount ?: 0) > 1 || feeds[holder.absoluteAdapterPosition].commentCount == 0) {
            binding.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENTS, UiUtils.formatCount((feeds[holder.absoluteAdapterPosition].commentCount
                    ?: 0)))
        } else {
            binding.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENT, UiUtils.formatCount((feeds[holder.absoluteAdapterPosition].commentCount
                    ?: 0)))
        }

        // localCreatedAt must be non-null, as in the other binds.
        binding.poll?.tvFeedPostTime?.text = PostTime.timeAgo(context!!, feeds[position].localCreatedAt!!)
        if (feeds[position].userId != null) {
            val fullName = "${feeds[position].userId?.firstName} ${feeds[holder.absoluteAdapterPosition].userId?.lastName}"
            binding.poll?.tvName?.text = fullName
            UiUtils.loadCircularImage(context, binding.poll?.ivProfile!!, null, Store.feedUrl + "profile/" + feeds[position].userId?.profilePictures?.thumb, UiUtils.getInitials(fullName))
        }
        if (session.loginResponse != null) {
            Glide.with(context!!).asBitmap().load(profileImageUrl).error(profileInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.reactionProfile.ivProfile)
            binding.reactionProfile.ivProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // Time left in milliseconds; pollEndMilli must be non-null. Example: an end ten minutes
        // ahead gives 600000, so the open branch runs; an end already passed gives zero or less.
        val timeLeftInMilli = (feeds[position].pollEndMilli!! - System.currentTimeMillis())
        // Open poll: the remaining-time text is hidden, and the bar and countdown are shown.
        if (timeLeftInMilli > 0) {
            binding.textPollRemainingTime?.visibility = View.GONE
            binding.benchProgressBar?.visibility = View.VISIBLE
            binding.pollEndsIn?.visibility = View.VISIBLE
            // Only exactly one vote takes COUNT_VOTE; zero and any higher count take COUNT_VOTES.
            if ((feeds[position].totalVotes ?: 0) == 1)
                binding.tvCountOfVotes?.text = context!!.getString(R.string.COUNT_VOTE, UiUtils.formatCount((feeds[position].totalVotes
                        ?: 0)))
            else
                binding.tvCountOfVotes?.text = context!!.getString(R.string.COUNT_VOTES, UiUtils.formatCount((feeds[position].totalVotes
                        ?: 0)))

            // formatTimeLeft turns the remaining milliseconds into the countdown label.
            binding.pollEndsIn?.text = formatTimeLeft(context!!, timeLeftInMilli)
        } else {
            // Closed poll: the countdown views are hidden, and the vote count is prefixed with
            // POLL_ENDED and " - ".
            binding.textPollRemainingTime?.visibility = View.VISIBLE
            binding.benchProgressBar?.visibility = View.GONE
            binding.pollEndsIn?.visibility = View.GONE
            if ((feeds[position].totalVotes ?: 0) == 1)
                binding.tvCountOfVotes?.text = context!!.getString(R.string.POLL_ENDED) + " - " +
                        context.getString(R.string.COUNT_VOTE, UiUtils.formatCount((feeds[position].totalVotes ?: 0)))
            else
                binding.tvCountOfVotes?.text = context!!.getString(R.string.POLL_ENDED) + " - " +
                        context.getString(R.string.COUNT_VOTES, UiUtils.formatCount((feeds[position].totalVotes ?: 0)))
        }
        // Like tint follows isLiked, which must be non-null here.
        if (feeds[position].isLiked!!) {
            binding.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }
        val question = feeds[position].pollQuestion ?: ""
        UiUtils.setLinkedText(context, question, binding.textPollRemainingTime, 250)
        UiUtils.setLinkedText(context, question, binding.benchProgressBar, 250)
        // This listener and the ones below use the bind-time position and read the item again from
        // feeds when tapped.
        binding.footer?.ivLike?.setOnClickListener { session.likeFeed(feeds[position]) }
        binding.memberLayoutContainer?.setOnClickListener { session.openFeedDetail(feeds[holder.absoluteAdapterPosition]) }
        binding.poll?.ivOption?.setOnClickListener { session.showFeedOptions(holder.binding, position, feeds[position]) }
        binding.footer?.tvLikeCount?.setOnClickListener { session.showLikedBy(feeds[position]) }
        binding.reactionProfile?.ivProfile?.setOnClickListener { session.openCreatePost() }
        binding.poll?.ivProfile?.setOnClickListener { showAttendeeSheet(feeds[position].userId?.id ?: "") }
        val color = ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR), 40)
        binding.reactionProfile?.viewCreate?.background = UiUtils.createBackground(color, color, 0, context.resources.getDimension(R.dimen._20sdp), 0)
        binding.reactionProfile?.ivProfile?.setOnClickListener { session.openCreatePost() }
        // option must be non-null; a poll with zero options adds no rows.
        if (feeds[position].option?.size!! > 0) {
            for (i in 0 until feeds[position].option?.size!!) {
                // Default colors for an option nobody has voted on: background fill, background
                // progress, primary font text.
                var fillColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                var progressColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                var textColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                // isVote must be non-null for every option. The viewer's own choice gets the full
                // accent color for the progress part.
                if (feeds[position].option!![i]?.isVote!!) {
                    fillColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.ACCENT_COLOR), 25)
                    progressColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
                    textColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                } else if (!feeds[position].option?.get(i)?.voters.isNullOrEmpty()) {
                    fillColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.ACCENT_COLOR), 25)
                    progressColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30)
                    textColor = ThemeColorHelper.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                }
                // Each option row is a RelativeLayout with a fixed height of _35sdp and a 1 dp
                // margin on each side. The same params object is later given to the progress bar.
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen._35sdp).toInt())
                val view = RelativeLayout(context)
                view.layoutParams = params.apply {
                    topMargin = UiUtils.dpToPx(context.resources, 1)
                    bottomMargin = UiUtils.dpToPx(context.resources, 1)
                    leftMargin = UiUtils.dpToPx(context.resources, 1)
                    rightMargin = UiUtils.dpToPx(context.resources, 1)
                }
                // Holds the option title and its percentage. It is centered vertically over the
                // progress bar, which fills the row.
                val linearLayout = LinearLayout(context)
                val layoutParams1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linearLayout.gravity = Gravity.CENTER_VERTICAL
                linearLayout.layoutParams = layoutParams1.apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                // Only options with no vote from the viewer and no voters get a drawn background,
                // using the text color; the others show the bar's fill.
                if (!feeds[position].option?.get(i)?.isVote!! && feeds[position].option?.get(i)?.voters.isNullOrEmpty()) {
                    view.background = UiUtils.createBackground(Color.TRANSPARENT, textColor, 1, context.resources.getDimension(R.dimen._10sdp), 0)
                }
                // The title takes all spare width through weight 1, which pushes the percentage to
                // the right end.
                val linearLayoutParams1 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                linearLayoutParams1.marginStart = UiUtils.dpToPx(context.resources, 12)
                val typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_medium.ttf")
                val txtPresetsText = TextView(context)
                txtPresetsText.text = feeds[position].option?.get(i)?.title
                txtPresetsText.typeface = typeface
                txtPresetsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                txtPresetsText.gravity = Gravity.NO_GRAVITY
                txtPresetsText.layoutParams = linearLayoutParams1.apply {
                    gravity = Gravity.NO_GRAVITY
                }
                linearLayout.addView(txtPresetsText)
                val linearLayoutParams2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linearLayoutParams2.marginEnd = context.resources.getDimension(R.dimen._12sdp).toInt()
                val txtPresetsResponse = TextView(context)
                // result maps each option id, as a string, to a number that is rounded for
                // display. The map and the entry must exist, or this line throws. Example: 66.6 is
                // shown as "67%".
                txtPresetsResponse.text = "${UiUtils.formatCount(feeds[position].result!!["${feeds[position].option!![i]?.id}"]!!.roundToInt())}%"
                txtPresetsResponse.typeface = typeface
                txtPresetsResponse.setTextColor(textColor)
                txtPresetsResponse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                txtPresetsResponse.gravity = Gravity.NO_GRAVITY
                linearLayoutParams1.gravity = Gravity.NO_GRAVITY
                txtPresetsResponse.layoutParams = linearLayoutParams2
                linearLayout.addView(txtPresetsResponse)
                // The viewer's chosen option has a white title; the others use the computed text
                // color.
                if (feeds[position].option?.get(i)?.isVote!!) {
                    txtPresetsText.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    txtPresetsText.setTextColor(textColor)
                }
                // A horizontal bar with max 100, so the rounded result is read as a percentage.
                // Example: 67 fills about two thirds of the row.
                val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                progressView.progress = feeds[position].result!!["${feeds[position].option!![i]?.id}"]!!.roundToInt()
                progressView.max = 100
                progressView.layoutParams = params
                progressView.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_drawable)
                // progress_drawable must load as a LayerDrawable with at least two layers: layer 0
                // is tinted with the fill color and layer 1 with the progress color.
                val layerDrawable = progressView.progressDrawable as LayerDrawable
                val progressDrawable = layerDrawable.getDrawable(0)
                val progressDrawable1 = layerDrawable.getDrawable(1)
                progressDrawable.setColorFilter(fillColor, PorterDuff.Mode.SRC_IN)
                progressDrawable1.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
                view.addView(progressView)
                view.addView(linearLayout)
                // The bar is added before the text layout, so the text draws on top of it.
                holder.binding.pollOptionContainer?.addView(view)
                // Voting taps are wired only while the poll is open and the community's vote
                // setting equals "YES", in any letter case. A null navigateResponse never matches,
                // so no tap is wired. The tap passes the bind-time position and the option index.
                if (timeLeftInMilli > 0) {
                    if (navigateResponse?.communityFunctionality?.vote.equals("YES", true)) {
                        linearLayout.setOnClickListener { session.vote(position, i) }
                    }
                }
            }
        }
    }

    /**
     * Appends only. No notify call is made here, so the caller must tell the RecyclerView about
     * the new rows.
     */
    fun addFeeds(feed: ArrayList<FeedsItem>) {
        feeds.addAll(feed)
    }

    /**
     * Fills an introduction card: the author's name with a looking-for or offering phrase, the
     * interest state, the owner's interest count, and a template background image loaded through a
     * tracked Glide target.
     */
    fun bindIntroFeed(binding: FeedIntroductionBinding?, feed: FeedsItem, position: Int) {
        UiUtils.setLinkedText(context, feed.info?.trim() ?: "", binding?.tvFeedContent, 250)
        if ((feed.likeCount ?: 0) > 1 || feed.likeCount == 0) {
            binding?.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKES, UiUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKE, UiUtils.formatCount(feed.likeCount ?: 0))
        }
        if ((feed.commentCount ?: 0) > 1 || feed.commentCount == 0) {
            binding?.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENTS, UiUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENT, UiUtils.formatCount(feed.commentCount
                    ?: 0))
        }
        binding?.profile?.tvName?.text = "${feed.userId?.firstName} ${feed.userId?.lastName}"
        // localCreatedAt must be non-null.
        binding?.profile?.tvFeedPostTime?.text = PostTime.timeAgo(context!!, feed.localCreatedAt!!)

        binding?.profile?.tvFeedPostTime?.setTextColor(ThemeColorHelper.resolveColor(context!!, context.getString(R.string.PRIMARY_FONT_COLOR), 50))

        // isIntrested is a string, and only "true", in any letter case, counts as interested.
        if (feed.isIntrested?.toBoolean() == true) {
            binding?.tvInterested?.text = context!!.getString(R.string.INTERESTED)
            binding?.tvInterested?.setTextColor(ContextCompat.getColor(context!!, R.color.color_9F2549))
        } else {
            binding?.tvInterested?.text = context!!.getString(R.string.I_AM_INTERESTED)
            binding?.tvInterested?.setTextColor(ThemeColorHelper.resolveColor(context!!, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }

        // When the author id equals the signed-in id, the owner sees how many are interested. The
        // interest text is then replaced with the accent-colored prompt, overriding the text set
        // just above.
        if (feed.userId?.id == session.loginResponse?.id) {
            binding?.tvInterestedCount?.visibility = View.VISIBLE
            binding?.tvInterestedCount?.text = context!!.getString(R.string.PEOPLE_INTERESTED, UiUtils.formatCount(feed.interested?.size
                    ?: 0))
            binding?.tvInterested?.text = context!!.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.tvInterested?.setTextColor(ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.tvInterestedCount?.visibility = View.GONE
        }

        // An owner with no interested people gets no interest text at all; every other case shows
        // it.
        if (feed.userId?.id == session.loginResponse?.id && feed.interested.isNullOrEmpty()) {
            binding?.tvInterested?.visibility = View.GONE
        } else {
            binding?.tvInterested?.visibility = View.VISIBLE
        }

        // The non-null assertions require the reaction profile binding when signed in.
        if (session.loginResponse != null) {
            Glide.with(context!!).asBitmap().load(profileImageUrl).error(profileInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding?.reactionProfile?.ivProfile!!)
            binding!!.reactionProfile.ivProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // The compare is case-sensitive: only "LOOK" gives the looking-for text; any other value,
        // null included, gives the offering text.
        if (feed.introType.equals("LOOK", false))
            binding?.tvUserName?.text = "${feed.userId?.firstName} ${context!!.getString(R.string.IS_LOOKING_FOR)}"
        else
            binding?.tvUserName?.text = "${feed.userId?.firstName} ${context!!.getString(R.string.IS_OFFERING)}"

        binding?.ivColorLayer?.setColorFilter(ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR)), PorterDuff.Mode.SRC_IN)

        UiUtils.loadCircularImage(context, binding?.profile?.ivProfile!!, null,
                Store.feedUrl + "profile/" + feed.userId?.profilePictures?.thumb,
                UiUtils.getInitials(feed.userId?.firstName.toString()))

        // The same author thumbnail and initials also fill the offered-user image.
        UiUtils.loadCircularImage(context, binding!!.ivOfferedUser, null,
                Store.feedUrl + "profile/" + feed.userId?.profilePictures?.thumb,
                UiUtils.getInitials(feed.userId?.firstName.toString()))

        // Clearing the target stored for this binding cancels a template load from an earlier
        // bind. Otherwise that load could finish late and draw another card's template here. For a
        // new binding the lookup is null.
        Glide.with(context!!).clear(introTemplateTargets[binding])
        // The new target is stored under the same binding key, replacing the old one, so the map
        // holds one entry per binding that has been bound.
        introTemplateTargets[binding] = Glide.with(context!!)
                .asBitmap().load(Store.feedUrl + "feed/default/" + feed.feedIntroductionTemplate)
                .into(object : CustomTarget<Bitmap>() {
                    // Once the template arrives, text on the card turns white and the like icon
                    // follows the feed's liked state through applyTextColor.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivHome?.setImageBitmap(resource)
                        applyTextColor(binding, Color.WHITE, feed.isLiked == true)
                    }

                    // Nothing is released here; the bitmap stays in ivHome until a later load
                    // replaces it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        binding.ivHome.clipToOutline = true

        binding.details.setOnClickListener { session.openFeedDetail(feed) }
        binding.profile.ivProfile.setOnClickListener { showAttendeeSheet(feed.userId?.id ?: "") }
        binding.reactionProfile.ivProfile.setOnClickListener { session.openCreatePost() }

        val color = ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR), 40)
        binding.reactionProfile.viewCreate.background = UiUtils.createBackground(color, color, 0, context.resources.getDimension(R.dimen._20sdp), 0)
        binding.footer.ivLike.setOnClickListener { session.likeFeed(feed) }
        // The binding and feed go to the fragment so it can update this card's interest state.
        binding.tvInterested.setOnClickListener { session.toggleInterest(binding, feed) }
        binding.profile.ivOption.setOnClickListener { session.showFeedOptions(binding, position, feed) }
        binding.footer.tvLikeCount.setOnClickListener { session.showLikedBy(feed) }
    }

    /**
     * Fills a link-preview card: the post text, the link's title and optional description, a
     * centre-cropped preview image, and the shared counts and listeners. A tap on the link
     * container opens the feed detail.
     */
    fun bindLinkFeed(binding: FeedLinkBinding?, feed: FeedsItem, position: Int) {
        UiUtils.setLinkedText(context, feed.info?.trim() ?: "", binding?.tvFeedContent, 250)
        binding?.tvLinkDisplayTitle?.text = feed.title
        // The description view is hidden when there is no description, so a recycled card does not
        // keep one from an earlier link.
        if (!feed.description.isNullOrEmpty()) {
            binding?.tvLinkDisplayDescription?.visibility = View.VISIBLE
            binding?.tvLinkDisplayDescription?.text = feed.description
        } else {
            binding?.tvLinkDisplayDescription?.visibility = View.GONE
        }
        // likeCount and commentCount must be non-null here, unlike in the other binds; otherwise
        // the rule is the same: plural for 0 and above 1.
        if (feed.likeCount!! > 1 || feed.likeCount == 0) {
            binding?.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKES, UiUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.footer?.tvLikeCount?.text = context?.getString(R.string.COUNT_LIKE, UiUtils.formatCount(feed.likeCount ?: 0))
        }
        if (feed.commentCount!! > 1 || feed.commentCount == 0) {
            binding?.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENTS, UiUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.footer?.tvCommentCount?.text = context?.getString(R.string.COUNT_COMMENT, UiUtils.formatCount(feed.commentCount
                    ?: 0))
        }
        if (feed.isLiked!!) {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }
        if (session.loginResponse != null) {
            Glide.with(context!!).asBitmap().load(profileImageUrl).error(profileInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding?.reactionProfile?.ivProfile!!)
            binding?.reactionProfile?.ivProfile!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        binding?.profile?.tvFeedPostTime?.text = PostTime.timeAgo(context!!, feed.localCreatedAt!!)
        if (feed.userId != null) {
            val fullName = "${feed.userId?.firstName} ${feed.userId?.lastName}"
            binding?.profile?.tvName?.text = fullName
            UiUtils.loadCircularImage(context, binding?.profile?.ivProfile!!, null, Store.feedUrl + "profile/" + feed.userId?.profilePictures?.thumb, UiUtils.getInitials(fullName))
        }
        // The preview loads straight from feed.imageUrl, with nothing added before it.
        Glide.with(context!!).load(feed.imageUrl).centerCrop().into(binding?.ivLinkImage!!)
        // From here on the binding is asserted non-null, so the listener calls need no safe calls.
        binding!!.linkContainer.setOnClickListener { session.openFeedDetail(feed) }
        binding.profile.ivProfile.setOnClickListener { showAttendeeSheet(feed.userId?.id ?: "") }
        binding.reactionProfile.ivProfile.setOnClickListener { session.openCreatePost() }
        val color = ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR), 40)
        binding.reactionProfile.viewCreate.background = UiUtils.createBackground(color, color, 0, context.resources.getDimension(R.dimen._20sdp), 0)
        binding.profile.ivOption.setOnClickListener { session.showFeedOptions(binding, position, feed) }
        binding.footer.ivLike.setOnClickListener { session.likeFeed(feed) }
        binding.footer.tvLikeCount.setOnClickListener { session.showLikedBy(feed) }
    }

    /**
     * Fills a photo or video card from the same layout. isVideo picks which image view shows and
     * which URL is loaded.
     */
    fun bindImageFeed(binding: FeedImageBinding?, feed: FeedsItem, isVideo: Boolean, position: Int) {
        // info must be non-null. An empty text hides the content view; otherwise the trimmed text
        // is shown.
        if (feed.info?.isNotEmpty()!!) {
            binding?.tvFeedContent?.visibility = View.VISIBLE
            UiUtils.setLinkedText(context, feed.info?.trim() ?: "", binding?.tvFeedContent, 250)
        } else {
            binding?.tvFeedContent?.visibility = View.GONE
        }
        binding?.detailImaged?.tvName?.text = "${feed.userId?.firstName} ${feed.userId?.lastName}"
        binding?.detailImaged?.tvFeedPostTime?.text = PostTime.timeAgo(context!!, feed.localCreatedAt!!)
        if ((feed.likeCount ?: 0) > 1 || feed.likeCount == 0) {
            binding?.footer?.tvLikeCount?.text = context!!.getString(R.string.COUNT_LIKES, UiUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.footer?.tvLikeCount?.text = context!!.getString(R.string.COUNT_LIKE, UiUtils.formatCount(feed.likeCount ?: 0))
        }
        if ((feed.commentCount ?: 0) > 1 || feed.commentCount == 0) {
            binding?.footer?.tvCommentCount?.text = context!!.getString(R.string.COUNT_COMMENTS, UiUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.footer?.tvCommentCount?.text = context!!.getString(R.string.COUNT_COMMENT, UiUtils.formatCount(feed.commentCount
                    ?: 0))
        }
        // Unlike some binds, a null isLiked is read as not liked here.
        if (feed.isLiked == true) {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }
        if (session.loginResponse != null) {
            Glide.with(context!!).asBitmap().load(profileImageUrl).error(profileInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding?.reactionProfile?.ivProfile!!)
        }
        // The device-based size used below to load the photo thumbnail as a square.
        val imageSize = UiUtils.getImageSize(activity)
        // Videos load a thumbnail from the feed folder's "videos/thumb/" path, named by
        // feed.imageUrl, and show the play icon. Both views are toggled because photo and video
        // rows share the layout.
        if (isVideo) {
            binding?.ivVideoPlayer?.let { Glide.with(context!!).load(Store.feedUrl + "feed/" + AppSettings.feedFolder() + File.separator + "videos/thumb/" + feed.imageUrl).into(it) }
            binding?.ivPlay?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.GONE
            binding?.ivVideoPlayer?.visibility = View.VISIBLE
        } else {
            // Photos load feed.image.thumb from the feed folder, overridden to imageSize on both
            // sides, and hide the video views.
            binding?.imageView?.let { Glide.with(context!!).load(Store.feedUrl + "feed/" + AppSettings.feedFolder() + File.separator + feed.image?.thumb).override(imageSize, imageSize).into(it) }
            binding?.ivPlay?.visibility = View.GONE
            binding?.ivVideoPlayer?.visibility = View.GONE
            binding?.imageView?.visibility = View.VISIBLE
        }
        // The author avatar falls back to initials from the first name; a null first name becomes
        // the text "null".
        binding?.detailImaged?.ivProfile?.let { UiUtils.loadCircularImage(context, it, null, Store.feedUrl + "profile/" + feed.userId?.profilePictures?.thumb, UiUtils.getInitials(feed.userId?.firstName.toString())) }
        binding?.detailImaged?.ivProfile?.setOnClickListener { showAttendeeSheet(feed.userId?.id ?: "") }
        binding?.reactionProfile?.ivProfile?.setOnClickListener { session.openCreatePost() }
        val color = ThemeColorHelper.resolveColor(context!!, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.reactionProfile?.viewCreate?.background = UiUtils.createBackground(color, color, 0, context!!.resources.getDimension(R.dimen._20sdp), 0)
        binding?.details?.setOnClickListener { session.openFeedDetail(feed) }
        binding?.footer?.ivLike?.setOnClickListener { session.likeFeed(feed) }
        binding?.detailImaged?.ivOption?.setOnClickListener { session.showFeedOptions(binding, position, feed) }
        binding?.footer?.tvLikeCount?.setOnClickListener { session.showLikedBy(feed) }
    }

    /**
     * Opens the profile sheet for one attendee id, passed under "AttendeeId". An empty id comes
     * from items with no author.
     */
    fun showAttendeeSheet(attendeeGuid: String) {
        val arguments = Bundle()
        arguments.putString("AttendeeId", attendeeGuid)
        // The callback object overrides nothing. The adapter's simple class name is passed to the
        // sheet.
        val fragment = PeopleDetailBottomSheet(0, FeedAdapter::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {
        })

        fragment.arguments = arguments
        // activity must be a FragmentActivity, or the cast throws. The sheet is shown with the TAG
        // from PeopleDetailBottomSheet.
        fragment.show((activity as FragmentActivity).supportFragmentManager, PeopleDetailBottomSheet.TAG)
    }

    /**
     * Sets one color on the intro card's texts and its comment icon. Called with white once the
     * template image has loaded.
     */
    fun applyTextColor(binding: FeedIntroductionBinding?, textColor: Int, accent: Boolean) {
        binding?.tvUserName?.setTextColor(textColor)
        binding?.tvFeedContent?.setTextColor(textColor)
        binding?.profile?.tvName?.setTextColor(textColor)
        binding?.footer?.tvLikeCount?.setTextColor(textColor)
        binding?.footer?.tvCommentCount?.setTextColor(textColor)
        binding?.tvInterestedCount?.setTextColor(textColor)
        // A liked post keeps the accent heart. Otherwise the heart takes the given color. A null
        // context skips the heart and the comment icon.
        if (accent) {
            binding?.footer?.ivLike?.setColorFilter(ThemeColorHelper.resolveColor(context ?: return, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.footer?.ivLike?.setColorFilter(textColor)
        }
        binding?.footer?.ivComment?.setColorFilter(textColor)
    }
}
