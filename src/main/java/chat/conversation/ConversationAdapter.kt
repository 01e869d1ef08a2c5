/*
 * Feeds a RecyclerView of chat messages, picking one of four holder layouts from each item's
 * localMessageType and styling each row by whether the current user sent it. onCreateViewHolder
 * maps the type to a binding and a holder. onBindViewHolder reads the item at the holder's binding
 * position, calls bindMessageHeader for alignment, avatar and day label, then does the work for
 * that holder type. Text rows get the most styling: GIPHY media, bubble shape, colours and a
 * formatted time; document rows get a name and colours; image and video rows get only the header.
 * Callers hear through onPositionBound when an avatar is tapped and through onLastItemBound when
 * the final list entry is bound.
 */
package chat.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torritra.di.Store
import com.torritra.models.chat.ConversationItem
import com.torritra.wwcca.R

import androidx.core.content.ContextCompat

import app.databinding.ChatMessageBindingBase
import app.databinding.DocumentItemBinding
import app.databinding.TextItemBinding
import app.databinding.VideoItemBinding

import theme.ThemeColorHelper

import app.datetime.UiUtils
import utils.formatMillis
import utils.getRelativeDayLabel
import utils.getTimeOnlyPattern

/**
 * The adapter reads chatMessagesList by reference and keeps no copy, so a caller that changes the
 * list must also send the matching RecyclerView notify call. context supplies the resources, theme
 * colours and strings used on every bind.
 */
class ConversationAdapter(
    var context: Context,
    var chatMessagesList: MutableList<ConversationItem>,
    val messageFilter: (ConversationItem) -> Boolean,
    val onLastItemBound: (ConversationItem) -> Unit,
    val onPositionBound: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the pattern returned by getTimeOnlyPattern. It is overwritten at the start of every
     * bind and passed to formatMillis for the text row's time label.
     */
    var TIMEZONE: String? = ""

    /**
     * A null localMessageType becomes 0, which onCreateViewHolder routes to the document holder,
     * like any value other than 1, 2 or 3.
     */
    override fun getItemViewType(position: Int): Int {
        return chatMessagesList[position].localMessageType ?: 0
    }


    /**
     * onBindViewHolder tells holders apart with is checks, and each holder's init casts to one
     * binding class, so every view type and its binding must stay paired here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // view types follow ConversationItem.localMessageType
        return when (viewType) {
            1 -> {
                val binding = TextItemBinding.inflate(inflater)
                TextMessageViewHolder(binding)
            }

            2 ->{
                val binding = ChatMessageBindingBase.inflate(inflater)
                ImageMessageViewHolder(binding)
            }

            3 -> {
                val binding = VideoItemBinding.inflate(inflater)
                VideoMessageViewHolder(binding)
            }

            else -> {
                // This fallback also takes the 0 produced from a null localMessageType, so any
                // unknown type is drawn as a document.
                val binding = DocumentItemBinding.inflate(inflater)
                DocumentMessageViewHolder(binding)
            }
        }
    }

    /**
     * Binds one row in three stages: shared setup (time pattern and item lookup), a branch per
     * holder type that calls bindMessageHeader, and a final check that reports the last list
     * entry.
     */
    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This is refreshed on every bind, so a change in the device's time format reaches each
        // row the next time it is bound.
        TIMEZONE = getTimeOnlyPattern(context)

        // The item lookup, the last-item test and bindMessageHeader all use the holder's binding
        // position, so they agree on which entry is being drawn.
        val item = chatMessagesList[holder.getBindingAdapterPosition()]

        val isTheNextIsTheSameSender: Boolean =
            item.selfSender == false && holder.getBindingAdapterPosition() < chatMessagesList.size - 1 && chatMessagesList[holder.getBindingAdapterPosition() + 1].selfSender == item.selfSender


        if (holder is TextMessageViewHolder) {
            // Holders are recycled, so the root width is set on every bind instead of keeping
            // whatever the previous row used.
            holder.binding.rlRootContainer.layoutParams?.width = MATCH_PARENT

            // holder.getBindingAdapterPosition() is read when the avatar is clicked, not when the holder is bound.
            holder.binding.civAvatar.setOnClickListener{
                // If the row has been removed by the time of the click, RecyclerView reports
                // NO_POSITION (-1), and that value is passed on unchanged.
                onPositionBound(holder.getBindingAdapterPosition())
            }

            bindMessageHeader(
                holder.binding.llMainContainer,
                item,
                holder.binding.civAvatar,
                holder.binding.tvDateImage,
                holder.binding.tvDate,
                holder.getBindingAdapterPosition()
            )

            item.info?.replace("\n", "<br/>")

            // A text row shows a GIPHY only when both mediaId and mediaProvider are non-empty and
            // the provider matches the GIPHY string resource, ignoring case. Both branches set the
            // spinner, image visibility, shadow and width, so a recycled holder drops the previous
            // row's state.
            if (!item.mediaId.isNullOrEmpty() && !item.mediaProvider.isNullOrEmpty() &&
                item.mediaProvider.equals(context.getString(R.string.GIPHY), true)) {
                holder.binding.pbGiphy.indeterminateDrawable?.setColorFilter(
                    ThemeColorHelper.instance.getPrimaryFontColor(context, 0),
                    PorterDuff.Mode.MULTIPLY
                )
                holder.binding.pbGiphy.visibility = View.VISIBLE
                holder.binding.ivMessage.setMediaWithId(item.mediaId)
                holder.binding.ivMessage.visibility = View.VISIBLE
                holder.binding.tvDateImage.setShadowLayer(1f, 0f, 0f, Color.BLACK)
                holder.binding.ivMessage.setBackgroundVisible(false)
                // The caption is capped at 170dp, converted to pixels with the screen density. At
                // density 2.0 that is 340 pixels.
                val maxSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    170f,
                    context.resources.displayMetrics
                )
                holder.binding.tvMessage.setMaxWidth(maxSize.toInt())
            }else{
                // A shadow radius of 0 removes the shadow that the GIPHY branch adds, because this
                // holder may have shown a GIPHY before.
                holder.binding.tvDateImage.setShadowLayer(0f, 0f, 0f, Color.BLACK)
                val maxSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    context.resources.displayMetrics.widthPixels.toFloat(),
                    context.resources.displayMetrics
                )
                holder.binding.ivMessage.visibility = View.GONE
                holder.binding.pbGiphy.visibility = View.GONE
                holder.binding.tvMessage.setMaxWidth(maxSize.toInt())
            }

            // Null or whitespace-only info counts as no text, so a GIPHY with a blank caption gets
            // the media-only styling below.
            var isTextExist = false
            if (item.info != null){
                isTextExist = item.info!!.trim().length > 0
            }
            if (isTextExist) {
                holder.binding.tvMessage.text = context.resources.getString(R.string.CHAT_EXTRA_SPACE, item.info)
                holder.binding.tvMessage.visibility = View.VISIBLE
                // With text, the bubble's top corners are rounded to 25 and its bottom corners are
                // square, whoever sent it.
                holder.binding.rvMain.setBottomRightCornerRadius(0f)
                holder.binding.rvMain.setBottomLeftCornerRadius(0f)
                holder.binding.rvMain.setTopLeftCornerRadius(25f)
                holder.binding.rvMain.setTopRightCornerRadius(25f)
                if (item.selfSender == true) {
                    holder.binding.tvMessage.setTextColor(ThemeColorHelper.instance.getSecondaryFontColor(context))
                    holder.binding.tvDateImage.setTextColor(ThemeColorHelper.instance.getSecondaryFontColor(context))
                    holder.binding.rlMessageContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_self_chat_container)
                    // Only ShapeDrawable, GradientDrawable and ColorDrawable are recoloured; any
                    // other drawable keeps the colours from its resource. A GradientDrawable also
                    // gets a stroke of width 1 with colour 0, which is fully transparent.
                    val accentColor = ThemeColorHelper.instance.getAccentColor(context)
                    // recolor the container background according to its drawable type
                    val background = holder.binding.rlMessageContainer.background
                    if (background is ShapeDrawable) {
                        background.paint.color = accentColor
                    } else if (background is GradientDrawable) {
                        background.setColor(accentColor)
                        background.setStroke(1, 0)
                    } else if (background is ColorDrawable) {
                        background.color = accentColor
                    }
                } else {
                    holder.binding.tvMessage.setTextColor(ThemeColorHelper.instance.getPrimaryFontColor(context, 0))
                    holder.binding.tvDateImage.setTextColor(ThemeColorHelper.instance.getPrimaryFontColor(context, 0))
                    holder.binding.rlMessageContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                    // The other sender's bubble is tinted with resolveColorOrDefault for the
                    // ACCENT_COLOR key, with 25 as the last argument, not with getAccentColor as
                    // own messages are.
                    holder.binding.rlMessageContainer.background?.setTint(
                        ThemeColorHelper.instance.resolveColorOrDefault(
                            context,
                            context.getString(R.string.ACCENT_COLOR),
                            25
                        )
                    )

                }
            } else {
                // With no text, the bubble background is removed entirely, with its filter cleared
                // first, so only the media remains. The square bottom corner then sits on the
                // sender's side.
                holder.binding.tvMessage.visibility = View.GONE
                holder.binding.rlMessageContainer.background?.clearColorFilter()
                holder.binding.rlMessageContainer.background = null
                if (item.selfSender == true) {
                    holder.binding.rvMain.setBottomRightCornerRadius(0f)
                    holder.binding.rvMain.setBottomLeftCornerRadius(25f)
                    holder.binding.rvMain.setTopLeftCornerRadius(25f)
                    holder.binding.rvMain.setTopRightCornerRadius(25f)

                } else {
                    holder.binding.rvMain.setBottomRightCornerRadius(25f)
                    holder.binding.rvMain.setBottomLeftCornerRadius(0f)
                    holder.binding.rvMain.setTopLeftCornerRadius(25f)
                    holder.binding.rvMain.setTopRightCornerRadius(25f)
                }
            }

            // A missing createdAt is formatted as 0 milliseconds rather than skipped.
            holder.binding.tvDateImage.text = (item.createdAt?.time ?: 0L).formatMillis(TIMEZONE, context)
            // The image date container is hidden on every bind of a text row.
            holder.binding.rlImageDateContainer.visibility = View.GONE
        } else if (holder is ImageMessageViewHolder) {
            // For image rows, only the shared alignment, avatar and day label are applied.
            bindMessageHeader(
                holder.binding.llMainContainer,
                item,
                holder.binding.civAvatar,
                holder.binding.tvUserName,
                holder.binding.tvDate,
                holder.getBindingAdapterPosition()
            )
        } else if (holder is VideoMessageViewHolder) {
            bindMessageHeader(
                holder.binding.llMainContainer,
                item,
                holder.binding.civAvatar,
                holder.binding.tvUserName,
                holder.binding.tvDate,
                holder.getBindingAdapterPosition()
            )
        } else if (holder is DocumentMessageViewHolder) {
            bindMessageHeader(
                holder.binding.llMainContainer,
                item,
                holder.binding.civAvatar,
                holder.binding.tvUserName,
                holder.binding.tvDate,
                holder.getBindingAdapterPosition()
            )
            // The document name comes straight from info. Both icons turn white for own messages
            // and black otherwise.
            holder.binding.tvDocumentName.text = item.info
            holder.binding.ivFileIcon.setColorFilter(
                ContextCompat.getColor(
                    context, if (item.selfSender == true) R.color.white else R.color.black
                )
            )
            holder.binding.ivDownloadButton.setColorFilter(
                ContextCompat.getColor(
                    context, if (item.selfSender == true) R.color.white else R.color.black
                )
            )

            if (item.selfSender == true) {
                holder.binding.tvDocumentName.setTextColor(context.resources.getColor(R.color.white))
                holder.binding.flDocumentContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_self_chat_container)
                // This uses the same drawable-type recolouring as the text bubble, so keep the two
                // in step when changing either.
                val accentColor = ThemeColorHelper.instance.getAccentColor(context)
                // recolor the container background according to its drawable type
                val background = holder.binding.flDocumentContainer.background
                if (background is ShapeDrawable) {
                    background.paint.color = accentColor
                } else if (background is GradientDrawable) {
                    background.setColor(accentColor)
                    background.setStroke(1, 0)
                } else if (background is ColorDrawable) {
                    background.color = accentColor
                }
            } else {
                holder.binding.flDocumentContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                // Unlike the text bubble, the other sender's document bubble is tinted from the
                // PRIMARY_FONT_COLOR key.
                holder.binding.flDocumentContainer.background?.setTint(
                    ThemeColorHelper.instance.resolveColorOrDefault(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        25
                    )
                )
                holder.binding.tvDocumentName.setTextColor(context.resources.getColor(R.color.black))
            }
        }
        // This fires only when the bound entry is the final one. With 10 items, binding position 9
        // calls onLastItemBound and position 8 does not. It fires again each time that row is
        // rebound.
        if (holder.getBindingAdapterPosition() == chatMessagesList.size - 1) {
            onLastItemBound(item)
        }
    }


    /**
     * The count comes from the shared list, so it changes as soon as the caller edits the list,
     * even before any notify call.
     */
    override fun getItemCount(): Int = chatMessagesList.size

    /**
     * Resets and then re-applies the row container's RelativeLayout rules, width and margins on
     * every bind, because recycled holders carry the previous row's values. It then sets the
     * avatar and day label. The container's layout params must be RelativeLayout.LayoutParams or
     * the cast throws, and position must be a valid index into chatMessagesList.
     */
    fun bindMessageHeader(mainCondition: LinearLayout?, item: ConversationItem, avatar : ImageView?, name : AppCompatTextView?, date : TextView?, position: Int) {
        val layoutParams = mainCondition?.layoutParams as RelativeLayout.LayoutParams
        // This margin pushes the bubble away from the opposite edge: on the right for other
        // senders, and on the left for own messages.
        val margin = context.resources.getDimension(R.dimen._70sdp)
        layoutParams.setMargins(0,0,0,0)
        layoutParams.width = WRAP_CONTENT
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        avatar?.visibility = View.GONE
        // Any selfSender other than true, including null, is treated as another sender.
        if (item.selfSender != true){
            avatar?.visibility = View.VISIBLE
            // The avatar URL is Store.baseUrl plus "profile/" plus the thumbnail name when one
            // exists; otherwise an empty URL is passed. Initials from the first name are passed in
            // both cases.
            val avatarUrl =
                if (item.sender?.profilePictures?.thumb != null && item.sender?.profilePictures?.thumb?.isNotEmpty()!!)
                    Store.baseUrl + "profile/" + item.sender?.profilePictures?.thumb
                else
                    ""
            val initials = UiUtils.instance.getInitials(item.sender?.firstName?:"")
            // avatar is force-unwrapped here, so callers binding another sender's message must
            // pass a non-null avatar view.
            UiUtils.instance.loadAvatar(context, avatar!!, null, avatarUrl, initials)
            layoutParams.width = MATCH_PARENT
            layoutParams.setMargins(0,0,margin.toInt(),0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            name?.setTextColor(ThemeColorHelper.instance.getPrimaryFontColor(context, 0))
        }else {
            layoutParams.width = WRAP_CONTENT
            layoutParams.setMargins(margin.toInt(),0,0,0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            name?.setTextColor(ThemeColorHelper.instance.getSecondaryFontColor(context))
            avatar?.visibility = View.GONE
        }
        date?.visibility = View.GONE
        date?.background?.setTint(ThemeColorHelper.instance.resolveColorOrDefault(context, context.getString(R.string.ACCENT_COLOR),25))
        // The day label appears when this item's relative-day label differs from the next item's,
        // and always on the last item. For example, if positions 4 and 5 get labels X and Y,
        // position 4 shows X; if both get X, position 4 hides its label.
        if (position < chatMessagesList.size - 1){
            val dateLabel = getRelativeDayLabel(context, chatMessagesList[position + 1].createdAt)
            val currentDateLabel = getRelativeDayLabel(context, chatMessagesList[position].createdAt)
            if (currentDateLabel != dateLabel){
                date?.visibility = View.VISIBLE
                date?.text = currentDateLabel
            }
        }else{
            val dateLabel = getRelativeDayLabel(context, chatMessagesList[position].createdAt)
            date?.visibility = View.VISIBLE
            date?.text = dateLabel
        }
        // Reassigning the params applies the changes to the view; changing the object's fields
        // alone does not request a new layout.
        mainCondition.layoutParams = layoutParams
    }


    /**
     * Each holder casts the generic binding to its concrete type in init, so passing any other
     * binding class throws ClassCastException. onCreateViewHolder supplies the matching binding.
     */
    inner class TextMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: TextItemBinding

        init {
            this.binding = binding as TextItemBinding
        }
    }


     /**
      * Image rows use ChatMessageBindingBase; onBindViewHolder reads only its container, avatar,
      * user name and date views.
      */
     inner class ImageMessageViewHolder(binding: ViewDataBinding) :
         RecyclerView.ViewHolder(binding.root) {
         var binding: ChatMessageBindingBase

        init {
            this.binding = binding as ChatMessageBindingBase
        }
    }

    /**
     * Video rows use VideoItemBinding and, like image rows, get only the shared header when bound.
     */
    inner class VideoMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: VideoItemBinding

        init {
            this.binding = binding as VideoItemBinding
        }
    }

     /**
      * Document rows use DocumentItemBinding. Its name text, icons and container background are
      * styled per sender in onBindViewHolder.
      */
     inner class DocumentMessageViewHolder(binding: ViewDataBinding) :
         RecyclerView.ViewHolder(binding.root) {
         var binding: DocumentItemBinding

        init {
            this.binding = binding as DocumentItemBinding
        }
    }

}
