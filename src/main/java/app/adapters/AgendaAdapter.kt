/*
 * Binds agenda items into session cards for a RecyclerView, each one inflated from
 * SessionInnerItemBinding. onBindViewHolder fills the title, date and time from the item's
 * agendaInfo, loads a banner when an image name is set, hands the timer area to bindSessionTimer
 * and attaches a nested SpeakerAdapter. It then sizes the card and sets its margins from
 * containerWidth, sourceClassName and the card's position. A tap on the card or on its speaker
 * area reaches openAgendalandingDetail, which shows the session in a bottom sheet on the host
 * FragmentActivity.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torritra.di.Store
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.wwcca.R
import androidx.core.content.ContextCompat
import app.databinding.SessionInnerItemBinding
import app.ui.FragmentCallback
import fragments.SearchFragment
import settings.AppSettings
import utils.DateUtil
import app.datetime.UiUtils
import java.util.Calendar
import java.util.Date

/**
 * A containerWidth of -1 keeps the layout's own card width with 12dp on both sides; any other
 * value is taken as a pixel width from which each card's width is derived. sourceClassName is
 * compared with simple class names and with the literal "SearchActivity" to pick the time text and
 * the card layout.
 */
class AgendaAdapter internal constructor(
    private val activity: Activity,
    private val context: Context,
    private val isSwipePage: Boolean,
    private val containerWidth: Int,
    private val agendaItems: ArrayList<AgendaItemItem>,
    private val sourceClassName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AgendaViewHolder (binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast ties this holder to SessionInnerItemBinding; passing any other binding throws
         * ClassCastException when the holder is built.
         */
        var binding: SessionInnerItemBinding? = binding as SessionInnerItemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = SessionInnerItemBinding.inflate(LayoutInflater.from(parent.context))
        return AgendaViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return agendaItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as AgendaViewHolder

        val discoverAgendaItem = agendaItems[position]
        val agendaInfo = discoverAgendaItem.agendaInfo

        // A null or empty title sets empty text, so a recycled card never keeps the previous
        // item's title.
        if (discoverAgendaItem.title != null && discoverAgendaItem.title.isNotEmpty()) {
           viewHolder.binding!!.txtSessionTitle.text = discoverAgendaItem.title
        } else {
           viewHolder.binding!!.txtSessionTitle.text = ""
        }

        if (agendaInfo != null) {

            // startTimeMilli is a string of epoch milliseconds; each toLong() below throws
            // NumberFormatException if it is not numeric.
            if (agendaInfo.startTimeMilli != null && agendaInfo.startTimeMilli.isNotEmpty()) {

                val currentDate = DateUtil.formatMillis(
                    System.currentTimeMillis(), "dd MMMM yyyy", context
                )

                val sessionDate = DateUtil.formatMillis(
                    agendaInfo.startTimeMilli.toLong(), "dd MMMM yyyy", context
                )

                // Both dates use the same day-month-year pattern, so the strings are equal only
                // when the session starts on the current calendar day. For example, two timestamps
                // an hour apart on the same day match, and the TODAY_SESSION_DATE wording is used.
                if (currentDate == sessionDate) {

                    viewHolder.binding!!.txtSessionDate.text = activity.resources.getString(
                        R.string.TODAY_SESSION_DATE,
                        DateUtil.formatMillis(
                            agendaInfo.startTimeMilli.toLong(), "dd MMMM", context
                        )
                    )
                } else {
                    viewHolder.binding!!.txtSessionDate.text = DateUtil.formatMillis(
                        agendaInfo.startTimeMilli.toLong(), "dd MMMM", context
                    )
                }

                // Session times are shown with an upper-case AM/PM marker
                if (sourceClassName == FragmentCallback::class.java.simpleName) {
                    // Cards for FragmentCallback put a "d MMM" date and ", " before the time
                    // range, while all other sources show only the range. A missing endTimeMilli
                    // falls back to the start, so that range reads start to start.
                    viewHolder.binding!!.txtSessionTime.text = DateUtil.formatMillis(
                        agendaInfo.startTimeMilli.toLong(),
                        "d MMM",
                        context
                    ) + ", " + activity.resources.getString(
                        R.string.SESSION_START_END_TIME,
                        TimeFormatUtil.formatTime(
                            agendaInfo.startTimeMilli.toLong(), context
                        , "am", "AM", false, 0, "pm", "PM", false, 0),
                        TimeFormatUtil.formatTime(
                            (agendaInfo.endTimeMilli ?: agendaInfo.startTimeMilli).toLong(), context
                        , "am", "AM", false, 0, "pm", "PM", false, 0)
                    )
                } else {
                    viewHolder.binding!!.txtSessionTime.text = activity.resources.getString(
                        R.string.SESSION_START_END_TIME,
                        TimeFormatUtil.formatTime(
                            agendaInfo.startTimeMilli.toLong(), context
                        , "am", "AM", false, 0, "pm", "PM", false, 0),
                        TimeFormatUtil.formatTime(
                            (agendaInfo.endTimeMilli ?: agendaInfo.startTimeMilli).toLong(), context
                        , "am", "AM", false, 0, "pm", "PM", false, 0)
                    )
                }
            }

            viewHolder.binding!!.viewSessionStatus.visibility = View.GONE

            // With a banner, the timer is bound with flag false, which hides the timer and its
            // heading. With no image, flag true shows them in place of the hidden image.
            if (agendaInfo.agendaImage != null && agendaInfo.agendaImage.isNotEmpty()) {

                // Built from imageBaseUrl, then "sessionbanner/", the community id, "/" and the
                // item's image name.
                val bannerImage =Store.imageBaseUrl + "sessionbanner/" +
                        AppSettings.communityId + "/" +
                        agendaInfo.agendaImage

                UiUtils.loadImage(
                    context, viewHolder.binding!!.imgSession, null,
                    bannerImage, ""
                )

                viewHolder.binding!!.imgSession.visibility = View.VISIBLE

                bindSessionTimer(agendaInfo, viewHolder.binding!!, false)

            } else {
                bindSessionTimer(agendaInfo, viewHolder.binding!!, true)
                viewHolder.binding!!.imgSession.visibility = View.GONE
            }

            // Each bind creates a new SpeakerAdapter. The else branch uses INVISIBLE rather than
            // GONE, so the speaker list keeps its space in the layout.
            if (discoverAgendaItem.speakers != null && !discoverAgendaItem.speakers.isEmpty()) {
                viewHolder.binding!!.rvSpeakers.visibility = View.VISIBLE
                viewHolder.binding!!.rvSpeakers.adapter = SpeakerAdapter(
                    activity, context, emptyList(),
                    discoverAgendaItem.speakers, AgendaAdapter::class.java.simpleName, emptyList(), SpeakerClickListener()
                )

                // Unlike the card click, this reads the holder's position at tap time through
                // sessionClickListener.
                viewHolder.binding!!.layoutSpeakers.setOnClickListener {
                    sessionClickListener(viewHolder)
                }

            } else {
                viewHolder.binding!!.rvSpeakers.visibility = View.INVISIBLE
            }
        }

        // The params are changed in place and must be RelativeLayout.LayoutParams, or the cast
        // throws. Every card gets a 10dp top and a 20dp bottom margin.
        var containerParams = viewHolder.binding!!.layoutSessionContainer.layoutParams as RelativeLayout.LayoutParams

        containerParams.topMargin = UiUtils.dpToPx(context.resources, 10)
        containerParams.bottomMargin = UiUtils.dpToPx(context.resources, 20)

        if (containerWidth == -1) {
            containerParams.marginStart = UiUtils.dpToPx(context.resources, 12)
            containerParams.marginEnd = UiUtils.dpToPx(context.resources, 12)
        } else {

            // A single card, or one shown for SearchActivity or SearchFragment, is containerWidth
            // less 24dp, which equals its two 12dp margins, so it spans the container. If 24dp
            // converts to 72px, a 1080px container gives a 1008px card.
            if (itemCount == 1 || sourceClassName == "SearchActivity") {

                containerParams.width = containerWidth - UiUtils.dpToPx(
                    context.resources,
                    24
                )
                containerParams.marginStart = UiUtils.dpToPx(context.resources, 12)
                containerParams.marginEnd = UiUtils.dpToPx(context.resources, 12)

            } else if (itemCount == 1 || sourceClassName == SearchFragment::class.java.simpleName) {

                containerParams.width = containerWidth - UiUtils.dpToPx(
                    context.resources,
                    24
                )
                containerParams.marginStart = UiUtils.dpToPx(context.resources, 12)
                containerParams.marginEnd = UiUtils.dpToPx(context.resources, 12)

            } else {

                // Otherwise each card is 50dp narrower than the container. The first card gets
                // 12dp outside and 6dp inside, the last the mirror of that, and middle cards 6dp
                // on both sides. Neighbouring cards are therefore 12dp apart, and 32dp of the
                // container width is left past a card's own margins.
                containerParams.width = containerWidth - UiUtils.dpToPx(
                    context.resources,
                    50
                )

                if (position == 0) {
                    containerParams.marginStart = UiUtils.dpToPx(context.resources, 12)
                    containerParams.marginEnd = UiUtils.dpToPx(context.resources, 6)
                } else if (position == itemCount - 1) {
                    containerParams.marginStart = UiUtils.dpToPx(context.resources, 6)
                    containerParams.marginEnd = UiUtils.dpToPx(context.resources, 12)
                } else {
                    containerParams.marginStart = UiUtils.dpToPx(context.resources, 6)
                    containerParams.marginEnd = UiUtils.dpToPx(context.resources, 6)
                }
            }
        }
        // The live label's background is rebuilt on every bind from the same color resource,
        // passed twice, and the _3sdp dimension.
        val cardBgDrawable: Drawable = UiUtils.createBackground(
            ContextCompat.getColor(
                context,
                R.color.color_ff0002
            ), ContextCompat.getColor(context, R.color.color_ff0002),
            0, context.resources.getDimension(R.dimen._3sdp), 0
        )

        viewHolder.binding!!.txtSessionLive.background = cardBgDrawable

        // This uses the position from this bind, not the holder's position at tap time.
        viewHolder.itemView.setOnClickListener {

            openAgendalandingDetail(viewHolder, position)
        }
    }

    // Opens the tapped card's session in its sheet (title and the My Schedule button).
    private fun openAgendalandingDetail(viewHolder: AgendaViewHolder, position: Int) {
        // The sheet opens only when the activity is a FragmentActivity; a missing or non-numeric
        // agenda id becomes 0.
        val host = activity as? androidx.fragment.app.FragmentActivity ?: return
        app.bottomsheet.SessionDetailBottomSheet().apply {
            agendaItem = agendaItems[position]
            agendaInfo = agendaItem.agendaInfo
            agendaId = agendaInfo?.id?.toIntOrNull() ?: 0
        }.show(host.supportFragmentManager, AgendaAdapter::class.java.simpleName)
    }

    // A tap on the speakers opens the card's session, as a tap on the card does.
    private fun sessionClickListener(viewHolder: AgendaViewHolder) {
        // NO_POSITION is returned while the holder is being removed or adapter changes are not yet
        // laid out, and the tap is then ignored.
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) openAgendalandingDetail(viewHolder, position)
    }

    // Shows the ended / countdown / live state of the session; flag keeps the timer views visible
    private fun bindSessionTimer(agendaInfo: AgendaInfo, sessionListItemBinding: SessionInnerItemBinding, flag: Boolean) {
        // A recycled card stops the countdown of the session it showed before.
        UpdateTimerTask.cancelOn(sessionListItemBinding.txtSessionTimer)

        // Both times must be present; otherwise nothing in the timer area is changed.
        if (agendaInfo.startTimeMilli != null && agendaInfo.startTimeMilli.isNotEmpty()
            && agendaInfo.endTimeMilli != null && agendaInfo.endTimeMilli.isNotEmpty()
        ) {

            sessionListItemBinding.layoutSessionTimer.visibility = View.VISIBLE

            // Ended: the current time is past both the start and the end.
            if (Date().time > agendaInfo.startTimeMilli.toLong() && System.currentTimeMillis() > agendaInfo.endTimeMilli.toLong()) {
                sessionListItemBinding.txtSessionTimerHeading.text =
                    activity.resources.getText(R.string.SESSION_ENDED)
                sessionListItemBinding.txtSessionLive.visibility = View.GONE
                sessionListItemBinding.txtSessionTimer.visibility = View.GONE

            } else if (agendaInfo.startTimeMilli.toLong() > System.currentTimeMillis()) {
                sessionListItemBinding.txtSessionTimerHeading.text =
                    activity.resources.getText(R.string.SESSION_WILL_START_IN)
                // Upcoming: the countdown gets the milliseconds left until the start. For example,
                // a start 60000 ms from now passes 60000.
                UpdateTimerTask(
                    sessionListItemBinding.txtSessionTimer,
                    this,
                    sessionListItemBinding.txtSessionTimerHeading, sessionListItemBinding.txtSessionLive,
                    agendaInfo.startTimeMilli.toLong() - (Calendar.getInstance().time.time)
                ).start()
                sessionListItemBinding.txtSessionLive.visibility = View.GONE
                sessionListItemBinding.txtSessionTimer.visibility = View.VISIBLE
            } else if (agendaInfo.startTimeMilli.toLong() <= System.currentTimeMillis() && System.currentTimeMillis() <= agendaInfo.endTimeMilli.toLong()
            ) {
                // Live: the current time lies between start and end, both inclusive.
                sessionListItemBinding.txtSessionTimerHeading.text =
                    activity.resources.getText(R.string.SESSION_STARTED)
                sessionListItemBinding.txtSessionLive.visibility = View.VISIBLE
                sessionListItemBinding.txtSessionTimer.visibility = View.GONE
            } else {
                sessionListItemBinding.txtSessionLive.visibility = View.GONE
                sessionListItemBinding.txtSessionTimer.visibility = View.GONE
            }

            // The flag is applied last, so it overrides the timer visibility set above. True shows
            // the timer and heading even for an ended or live session, and false hides both.
            if (flag) {
                sessionListItemBinding.txtSessionTimer.visibility = View.VISIBLE
                sessionListItemBinding.txtSessionTimerHeading.visibility = View.VISIBLE
            } else {
                sessionListItemBinding.txtSessionTimer.visibility = View.GONE
                sessionListItemBinding.txtSessionTimerHeading.visibility = View.GONE
            }
        }
    }
}
