/*
 * Binds a list of schedule agenda items to session rows in a RecyclerView. Each bind fills in the
 * title with its HTML markup stripped, the start–end time range, and a date header that shows only
 * when the row's day differs from the previous row's. It also sets an optional banner, a speaker
 * strip and a status block. bindSessionStatus compares the current time with the start and end
 * millis to show the ended state, the live state or a running SessionCountdownTimer, after first
 * cancelling any countdown the recycled row still carried. Every row gets an AdapterClickHandler
 * built with its position and holder.
 */
package app.meetings.schedule

import app.adapters.AgendaAdapter
import adapters.SpeakerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.di.Store
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.wwcca.R
import config.AppSettings
import databinding.ItemMyScheduleMeetingDateBinding
import databinding.ItemMyScheduleSessionsListBinding
import app.feed.AdapterClickHandler
import graphics.ShapeDrawableFactory
import app.datetime.UiUtils
import util.formatMillis
import util.getTimeOnlyPattern
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * MyScheduleAdapter2 displays the scheduled sessions.
 *
 * Handles:
 * - Session status indicators
 * - Countdown timer for upcoming sessions
 * - Speaker list binding
 * - Image loading for banners
 *
 * Rows are clickable.
 */
class MyScheduleAdapter2(
    val myScheduleSessionList: List<ScheduleAgendaItem>,
    val activity: Activity,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each field keeps only the binding inflated last; binding work goes through each holder's own
     * binding, not these fields.
     */
    private var dateBinding: ItemMyScheduleMeetingDateBinding? = null
    private var sessionBinding: ItemMyScheduleSessionsListBinding? = null
    /**
     * Time pattern passed to formatMillis for the start–end range, refreshed from
     * getTimeOnlyPattern at the start of every bind.
     */
    private var timezone = ""

    override fun getItemCount(): Int {
        return myScheduleSessionList.size
    }

    /**
     * Displays session details and status.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        timezone = getTimeOnlyPattern(context)
        val sessionsInfo = myScheduleSessionList[position]
        // Always TYPE_SESSIONS, because getItemViewType returns it for every position, so the cast
        // below holds.
        val viewType = getItemViewType(position)

        if (sessionsInfo == null) {
            //do nothing
        } else {
            when (viewType) {
                TYPE_SESSIONS -> {
                    // Stays empty when startTimeMilli is null; if the previous row also has no
                    // start time, both sides compare as empty and the header is hidden.
                    var dateForComparing = ""
                    val sessionHolder = holder as SessionViewHolder

                    if (sessionsInfo.name != null && sessionsInfo.name!!.isNotEmpty()) {
                        // HtmlCompat.fromHtml with flag 0 (legacy mode) parses the markup, and
                        // toString keeps only its plain text.
                        sessionHolder.binding.tvDescriptionTitleValue.text = androidx.core.text.HtmlCompat.fromHtml(sessionsInfo.name!!, 0).toString()
                    }

                    if (sessionsInfo.startTimeMilli != null && sessionsInfo.endTimeMilli != null) {
                        // Both ends are formatted with the time pattern, and the whole range is
                        // lowercased with the default locale. The millis are numeric strings, and
                        // toLong throws NumberFormatException on anything else.
                        sessionHolder.binding.tvTime.text = "${
                            formatMillis(
                                sessionsInfo.startTimeMilli!!.toLong(),
                                timezone,
                                context
                            )
                        } - ${
                            formatMillis(
                                sessionsInfo.endTimeMilli!!.toLong(),
                                timezone,
                                context
                            )
                        }".lowercase(
                            Locale.getDefault()
                        )
                    }

                    if (sessionsInfo.startTimeMilli != null) {

                        // The same day pattern is used here and for the previous row below, so
                        // sessions on the same day give equal strings.
                        val date = formatMillis(sessionsInfo.startTimeMilli!!.toLong(), "d MMM, yyyy", context)

                        sessionHolder.binding.layoutDate.visibility = View.VISIBLE

                        sessionHolder.binding.tvDateTitle.text = date

                        dateForComparing = date
                    }

                    // The first row always shows its header. Any other row hides it only when its
                    // day string equals the previous row's, compared in lowercase, so two sessions
                    // on one day share the header shown above the lower-indexed row.
                    if (sessionHolder.adapterPosition == 0) {
                        sessionHolder.binding.tvDateTitle.visibility = View.VISIBLE
                    } else {
                        // When the previous row's startTimeMilli is null, its date counts as empty.
                        val previousSession = myScheduleSessionList[sessionHolder.adapterPosition - 1]?.startTimeMilli

                        val lastDate = if (previousSession == null) "" else formatMillis(previousSession.toLong(), "d MMM, yyyy", context).lowercase(
                            Locale.getDefault()
                        )

                        if (lastDate == dateForComparing.lowercase(Locale.getDefault())) {

                            sessionHolder.binding.tvDateTitle.visibility = View.GONE

                        } else {

                            sessionHolder.binding.tvDateTitle.visibility = View.VISIBLE

                        }
                    }

                    // The banner URL joins the image base URL, the sessionbanner path, the folder
                    // id and the item's image name. Rows with a banner hide the timer and its
                    // heading; rows without one show them.
                    if (sessionsInfo.agendaImage != null && sessionsInfo.agendaImage!!.isNotEmpty()) {
                        UiUtils.loadImage(
                            context,
                            sessionHolder.binding.imgSession,
                            null,
                            Store.imageBaseUrl + "sessionbanner/" + AppSettings.folderId + "/" + sessionsInfo.agendaImage,
                            ""
                        )

                        sessionHolder.binding.imgSession.visibility =
                            View.VISIBLE

                        bindSessionStatus(sessionsInfo, sessionHolder.binding, false)
                    } else {
                        bindSessionStatus(sessionsInfo, sessionHolder.binding, true)

                        sessionHolder.binding.imgSession.visibility =
                            View.GONE
                    }

                    // INVISIBLE, unlike GONE, keeps the strip's layout space.
                    if (sessionsInfo.speakers == null || sessionsInfo.speakers!!.isEmpty()) {
                        sessionHolder.binding.lstSpeakerImages.visibility =
                            View.INVISIBLE
                    } else {
                        sessionHolder.binding.lstSpeakerImages.visibility =
                            View.VISIBLE
                        // A new SpeakerAdapter is built on each bind, and its EmptySpeakerListener
                        // makes speaker selection do nothing here.
                        sessionHolder.binding.lstSpeakerImages.adapter =
                            SpeakerAdapter(
                                activity,
                                context,
                                listOf(),
                                sessionsInfo.speakers,
                                AgendaAdapter::class.java.simpleName,
                                listOf(),
                                EmptySpeakerListener()
                            )
                    }

                }
            }
        }

        // Set for every row, using the position captured at bind time.
        holder.itemView.setOnClickListener(
            AdapterClickHandler(
                this@MyScheduleAdapter2,
                position,
                holder
            )
        )

    }

    /**
     * Chooses the status from three time tests. With start 1000 and end 2000, now 2500 gives the
     * ended state, now 500 a 500 ms countdown, and now 1500 the live state. The final else catches
     * what the three tests miss, such as now equal to start with end before start. The showTime
     * flag then overrides the timer and heading visibility that these branches set.
     */
    private fun bindSessionStatus(
        sessionInfo: ScheduleAgendaItem,
        binding: ItemMyScheduleSessionsListBinding,
        showTime: Boolean
    ) {
        // A recycled row stops the countdown of the session it showed before.
        app.adapters.UpdateTimerTask.cancelOn(binding.txtSessionTimer)

        // If either time is missing or empty, every status view is hidden.
        if (sessionInfo.startTimeMilli != null && sessionInfo.startTimeMilli!!.isNotEmpty()
            && sessionInfo.endTimeMilli != null && sessionInfo.endTimeMilli!!.isNotEmpty()
        ) {
            binding.llStatus.visibility = View.VISIBLE

            if (Date().time > sessionInfo.startTimeMilli!!.toLong() && System.currentTimeMillis() > sessionInfo.endTimeMilli!!.toLong()) {
                binding.txtSessionTimerHeading.text = activity.resources.getText(R.string.SESSION_ENDED)
                binding.txtSessionLive.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.GONE
            } else if (sessionInfo.startTimeMilli!!.toLong() > System.currentTimeMillis()) {
                binding.txtSessionTimerHeading.text =
                    activity.resources.getText(R.string.SESSION_WILL_START_IN)

                // The countdown runs for the millis left until start. Its init passes itself to
                // UpdateTimerTask.keepOn with txtSessionTimer, the view that cancelOn receives at
                // the top of the next bind of this row.
                SessionCountdownTimer(
                    binding.txtSessionTimer,
                    this,
                    binding.txtSessionTimerHeading,
                    binding.txtSessionLive,
                    (sessionInfo.startTimeMilli!!.toLong() - Calendar.getInstance().time.time)
                )
                    .start()

                binding.txtSessionLive.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.VISIBLE
            } else if (sessionInfo.startTimeMilli!!.toLong() <= System.currentTimeMillis()
                && System.currentTimeMillis() <= sessionInfo.endTimeMilli!!.toLong()
            ) {
                binding.txtSessionTimerHeading.text = activity.resources.getText(R.string.SESSION_STARTED)
                binding.txtSessionLive.visibility = View.VISIBLE
                binding.txtSessionTimer.visibility = View.GONE

                // The live label's background is built by ShapeDrawableFactory from the
                // color_ff0002 resource and the _3sdp dimension.
                binding.txtSessionLive.background = ShapeDrawableFactory.create(
                    androidx.core.content.ContextCompat.getColor(context, R.color.color_ff0002),
                    context.resources.getDimension(
                        R.dimen._3sdp
                    ),
                    0,
                    androidx.core.content.ContextCompat.getColor(context, R.color.color_ff0002),
                    0
                )
            } else {
                binding.txtSessionLive.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.GONE
            }

            // Runs after the branches above, so it wins. With a banner, the timer and heading are
            // hidden even while a countdown runs; without one, both are shown, including in the
            // ended and live states.
            if (showTime) {
                binding.txtSessionTimer.visibility = View.VISIBLE
                binding.txtSessionTimerHeading.visibility = View.VISIBLE
            } else {
                binding.txtSessionTimer.visibility = View.GONE
                binding.txtSessionTimerHeading.visibility = View.GONE
            }
        } else {
            binding.llStatus.visibility = View.GONE
            binding.txtSessionLive.visibility = View.GONE
            binding.txtSessionTimer.visibility = View.GONE
            binding.txtSessionTimerHeading.visibility = View.GONE
        }
    }

    /**
     * Inflates different layouts based on view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // TYPE_DATE builds a DateViewHolder; TYPE_SESSIONS and any other type build a
        // SessionViewHolder.
        return when (viewType) {
            TYPE_DATE -> {

                val inflater = LayoutInflater.from(context)
                dateBinding = ItemMyScheduleMeetingDateBinding.inflate(inflater, parent, false)
                DateViewHolder(dateBinding!!)
            }
            TYPE_SESSIONS -> {
                val inflater = LayoutInflater.from(context)
                sessionBinding = ItemMyScheduleSessionsListBinding.inflate(inflater, parent, false)
                SessionViewHolder(sessionBinding!!)
            }
            else -> {
                val inflater = LayoutInflater.from(context)
                sessionBinding = ItemMyScheduleSessionsListBinding.inflate(inflater, parent, false)
                SessionViewHolder(sessionBinding!!)
            }

        }
    }

    /**
     * Determines layout type for the given position.
     */
    override fun getItemViewType(position: Int): Int {
        // Every position is a session row.
        return TYPE_SESSIONS

    }

    companion object {
        private const val TYPE_DATE = 1
        private const val TYPE_SESSIONS = 2
    }

    /**
     * Keeps no reference to its binding; only the root view is held, by the base class.
     */
    class DateViewHolder(someView: ItemMyScheduleMeetingDateBinding) : RecyclerView.ViewHolder(someView.root)

    inner class SessionViewHolder(someView: ItemMyScheduleSessionsListBinding) :
        RecyclerView.ViewHolder(someView.root) {
        val binding = someView
    }
}
