/*
 * Fills a room detail view from the RoomsItem passed to the constructor: name, description,
 * exhibitor logo, poster, start time and moderators. All binding happens in onCreateView; without
 * a room the inflated layout is returned untouched. Images load through Glide from URLs built on
 * Store.mediaBaseUrl and AppSettings.mediaFolder, and each missing image hides its container.
 * Clicks on the logo go to a DispatchingClickListener given this fragment and its binding.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ModeratorAdapter
import app.bottomsheet.DispatchingClickListener
import app.config.AppSettings
import app.databinding.ActionBinding
import app.datetime.formatMillis
import app.datetime.getTimeOnlyPattern
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.wwcca.R

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; an instance
 * created that way binds nothing.
 */
class RoomInfoFragment(@JvmField val room: RoomsItem? = null) : Fragment() {
    lateinit var binding: ActionBinding
    /**
     * Set in onCreateView before any use; reading it earlier throws because it is lateinit.
     */
    lateinit var contextToPass: Context

    /**
     * Holds the time-only format pattern from getTimeOnlyPattern, not a zone; it is passed to
     * formatMillis as the pattern.
     */
    var timeZone: String = ""
    private val data: MutableList<Any> = mutableListOf()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lounge_room_info, null, false)
        // The result is discarded; the call only throws if the fragment has no host activity.
        requireActivity()
        contextToPass = requireContext()
        timeZone = contextToPass.getTimeOnlyPattern()


        room?.let { roomItem ->
            with(binding) {
                // Null or empty fields keep whatever text the layout already has.
                if (!roomItem.name.isNullOrEmpty())
                    roomName.text = roomItem.name
                if (!roomItem.description.isNullOrEmpty())
                    roomDescription.text = roomItem.description
                // An empty string marks a missing image; for example logo "a.png" yields
                // mediaBaseUrl + "exhibitor/" + mediaFolder + "/300/a.png".
                val logo = if (!roomItem.exhibitorLogo.isNullOrEmpty()) "${Store.mediaBaseUrl}exhibitor/${AppSettings.mediaFolder}/300/${roomItem.exhibitorLogo}" else ""
                val poster = if (!roomItem.banner.isNullOrEmpty()) "${Store.mediaBaseUrl}banner/breakout_room_poster/${AppSettings.mediaFolder}/120/${roomItem.banner}" else ""

                if (logo.isNotEmpty()) {
                    Glide.with(contextToPass).asDrawable().load(logo).into(companyLogo)
                    companyLogoMain.visibility = View.VISIBLE
                } else {
                    // Loading the white color resource replaces any previous image before the
                    // container is hidden.
                    Glide.with(contextToPass).load(R.color.white).into(companyLogo)
                    companyLogoMain.visibility = View.GONE
                }
                if (poster.isNotEmpty()) {
                    Glide.with(contextToPass).asDrawable().load(poster).into(posterImage)
                    posterImage.visibility = View.VISIBLE
                } else {
                    Glide.with(contextToPass).load(R.color.white).into(posterImage)
                    posterImage.visibility = View.GONE
                }

                // A null or blank start hides the time row; otherwise the value must be epoch
                // milliseconds as a decimal string.
                if (roomItem.roomStartMilli != null && roomItem.roomStartMilli!!.trim().isNotEmpty()) {
                    val roomTime = roomItem.roomStartMilli!!.toLong()
                    val roomTiming = formatMillis(roomTime, timeZone, requireContext())
                    val currentMilliSec = System.currentTimeMillis()
                    // Compares with the device clock: a start of 1000 ms when now is 2000 ms uses
                    // STARTED_AT with the time as argument; otherwise STARTS_AT gets the time
                    // appended after a space.
                    val roomTimingMsg = if (currentMilliSec > roomTime) {
                        resources.getString(R.string.STARTED_AT, roomTiming)
                    } else {
                        requireContext().resources.getString(R.string.STARTS_AT) + " $roomTiming"
                    }
                    roomTimeTv.text = roomTimingMsg
                    // MULTIPLE rooms, in any letter case, never show the start time even though
                    // the text is set.
                    if (roomItem.roomType != null && roomItem.roomType.equals("MULTIPLE", true)) {
                        roomTimeTv.visibility = View.GONE
                    } else {
                        roomTimeTv.visibility = View.VISIBLE
                    }
                } else roomTimeTv.visibility = View.GONE

                if (!roomItem.moderatorData.isNullOrEmpty()) {
                    // The adapter receives this fragment's simple class name as its last argument.
                    moderatorRv.adapter = ModeratorAdapter(requireContext(), roomItem.moderatorData, RoomInfoFragment::class.java.simpleName)
                    moderatorLayout.visibility = View.VISIBLE
                } else moderatorLayout.visibility = View.GONE
                // Inside with(binding), this is the binding, so the listener gets both the
                // fragment and its binding.
                companyLogoMain.setOnClickListener(DispatchingClickListener(this@RoomInfoFragment, this))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
    }
}
