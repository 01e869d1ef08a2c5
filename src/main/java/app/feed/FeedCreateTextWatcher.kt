package app.feed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Watches the post text on FeedCreateActivity. It enables the post button per feed type, updates
 * the remaining-character counter and, for a link, schedules a re-check of the post button.
 */
public class FeedCreateTextWatcher(
    private val activity: FeedCreateActivity
) : TextWatcher {

    override fun beforeTextChanged(constraint: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(constraint: CharSequence?, start: Int, before: Int, count: Int) {
        with(activity) {
            // Every keystroke cancels the pending re-check, so only the run scheduled after the
            // last edit survives. afterTextChanged posts it again when needed.
            handler.removeCallbacks(runnable)

            val hasText = constraint.toString().trim().isNotEmpty()
            when {
                feedType.equals(FeedType.DISCUSSION.toString(), ignoreCase = true) -> {
                    // Needs non-blank text and community post functionality equal to "YES". A null
                    // navigateResponse gives false, because a null string never equals "YES".
                    val allowPost = hasText && homeResponse?.communityFunctionality?.post.equals("YES", ignoreCase = true)
                    setPostEnabled(allowPost)
                }
                feedType.equals(FeedType.LINKS.toString(), ignoreCase = true) -> {
                    val allowPost = hasText && linkResponse != null
                    setPostEnabled(allowPost)
                }
                feedType.equals(FeedType.PHOTO.toString(), ignoreCase = true) ||
                        feedType.equals(FeedType.VIDEO.toString(), ignoreCase = true) -> {
                    // Photo and video share this rule. Both need videoFileName to be set.
                    val allowPost = hasText && videoFileName != null
                    setPostEnabled(allowPost)
                }
                feedType.equals(FeedType.INTRO.toString(), ignoreCase = true) -> {
                    setPostEnabled(hasText)
                }
                feedType.equals(FeedType.POLLS.toString(), ignoreCase = true) -> {
                    // Polls pass the trimmed text to the activity's own check instead of
                    // setPostEnabled.
                    updatePostButtonState(constraint.toString().trim())
                }
            }
        }
    }

    override fun afterTextChanged(text: Editable?) {
        with(activity) {
            // Update character counter safely
            binding?.tvCharCount?.let { counter ->
                val textLength = text?.length ?: 0
                // Counts down from 1000. For example, 25 characters shows 975.
                counter.text = (1000 - textLength).toString()
            }

            // Drive link preview logic for discussion type
            if (feedType.equals(FeedType.DISCUSSION.toString(), ignoreCase = true)) {
                val content = text.toString()
                // The re-check is only scheduled when the text is also a valid URL. It runs after
                // refreshDelay, and pendingTime records when it was scheduled.
                if (content.startsWith("http") || content.startsWith("https")) {
                    if (URLUtil.isValidUrl(content)) {
                        lastEditTime = System.currentTimeMillis()
                        handler.postDelayed(runnable, reloadTime)
                    }
                } else {
                    // Text that does not start with http drops any earlier preview and keeps the
                    // type DISCUSSION.
                    linkResponse = null
                    feedType = FeedType.DISCUSSION.toString()
                }
            } else if (feedType.equals(FeedType.LINKS.toString(), ignoreCase = true)
                && text.toString().isEmpty()) {
                binding?.layoutLinkPreview?.visibility = View.GONE
                linkResponse = null
                feedType = FeedType.DISCUSSION.toString()
            }
        }
    }

    private fun setPostEnabled(enabled: Boolean) {
        activity.binding?.btnPost?.apply {
            // A disabled button is drawn at half alpha as well as refusing clicks.
            alpha = if (enabled) 1.0f else 0.5f
            isEnabled = enabled
        }
    }
}
