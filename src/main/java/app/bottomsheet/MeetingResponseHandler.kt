/*
 * Fills the people-detail bottom sheet's meeting section from a UserMeetingResponse. onResponse
 * stores the response on the fragment, creates the AppPrefs singleton if needed and writes a GMT
 * offset label. It then shows a slot list, an empty-state view, or neither, depending on the end
 * time and the quick slots. The fragment's viewMoreAdded flag is shared state that keeps the
 * trailing view-more marker from being appended more than once.
 */
package app.bottomsheet

import android.view.View
import app.observer2.MeetingResponseListener
import com.torritra.di.Store
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.wwcca.R
import app.adapters.MeetingSlotAdapter
import app.datetime.AppPrefs
import app.datetime.AppSettings
import app.datetime.getUtcOffsetString

class MeetingResponseHandler(private val fragment: PeopleDetailBottomSheet) :
    MeetingResponseListener {

    override fun onResponse(meetingResponse: UserMeetingResponse) {
        fragment.meetingResponse = meetingResponse
        val utcOffset = fragment.requireContext().getUtcOffsetString()

        val prefsContext = fragment.requireContext()
        // Lazily create the shared preferences singleton
        if (AppPrefs.instance == null) {
            AppPrefs.instance = AppPrefs()
            val appPrefs = AppPrefs.instance
            if (appPrefs != null) {
                // The preferences file name joins the theme string and Store.eventType, so each
                // theme and event type gets its own preferences. Mode 0 is MODE_PRIVATE.
                appPrefs.sharedPreferences = prefsContext.getSharedPreferences(
                    "TORRITRA_APP_${prefsContext.getString(R.string.TORRITRA_THEME)}_${Store.eventType}",
                    0
                )
            }
        }
        AppPrefs.instance?.getString("TimeZoneDesc_${AppSettings.appTimeZoneId()}", "")
        val nameTokens = (fragment.fullName ?: "").split(" ")
        // split always yields at least one token, so index 0 exists. "Ann Lee" gives "Ann", while
        // a leading space or a null fullName leaves token 0 empty, and the code falls back to
        // fullName as it is, which may be null.
        val firstName: String? = if (nameTokens[0].isNotEmpty()) {
            nameTokens[0]
        } else {
            fragment.fullName
        }

        fragment.layoutBottomSheetBinding.timezoneText.text =
            "${fragment.resources.getString(R.string.TIMEZONE)} GMT${utcOffset} "

        // A null or empty end time becomes 0, which is never after the current time, so it lands
        // in the expired branch.
        val endTimeMillis = if (!meetingResponse.endTimeMilli.isNullOrEmpty()) {
            meetingResponse.endTimeMilli!!.toLong()
        } else {
            0L
        }

        if (endTimeMillis > System.currentTimeMillis()) {
            if (!meetingResponse.quickSlots.isNullOrEmpty()) {
                val countMoreItems: Int = meetingResponse.quickSlots.size
                if (countMoreItems > 0) {
                    var count = 0
                    // Sets viewMoreAdded when any slot already carries the marker. The flag is
                    // never cleared here, so a true value left from an earlier response also stops
                    // the append.
                    do {
                        val quickSlot = meetingResponse.quickSlots[count++]
                        if (quickSlot != null && quickSlot.isViewMoreSlotItem) {
                            fragment.viewMoreAdded = true
                        }
                    } while (count < countMoreItems)
                }
                if (!fragment.viewMoreAdded) {
                    val viewMoreSlotItem = QuickSlotsItem().apply { isViewMoreSlotItem = true }
                    meetingResponse.quickSlots.add(viewMoreSlotItem)
                    fragment.viewMoreAdded = true
                }
                fragment.layoutBottomSheetBinding.titleText.text =
                    fragment.contextToPass.resources.getString(R.string.EARLIEST_SLOTS_TO_MEET, firstName)
                // The adapter receives the response whose quickSlots now end with the marker item.
                fragment.layoutBottomSheetBinding.slotsRecycler.adapter = MeetingSlotAdapter(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    meetingResponse,
                    fragment.fullName.orEmpty(),
                    fragment.attendeeTargetId.orEmpty(),
                    fragment.isOrganizer,
                    fragment.meetingId
                )
                fragment.layoutBottomSheetBinding.slotsRecycler.visibility = View.VISIBLE
                fragment.layoutBottomSheetBinding.emptyStateView.visibility = View.GONE
            } else {
                fragment.layoutBottomSheetBinding.titleText.text =
                    fragment.contextToPass.resources.getString(R.string.SETUP_MEETING_WITH, firstName)
                fragment.layoutBottomSheetBinding.slotsRecycler.visibility = View.GONE
                fragment.layoutBottomSheetBinding.emptyStateView.visibility = View.VISIBLE
            }
        } else {
            // The end time has passed or is missing, so the list and the footer are hidden.
            fragment.layoutBottomSheetBinding.titleText.text =
                fragment.contextToPass.resources.getString(R.string.SETUP_MEETING_WITH, firstName)
            fragment.layoutBottomSheetBinding.slotsRecycler.visibility = View.GONE
            fragment.layoutBottomSheetBinding.footerView.visibility = View.GONE
        }
    }
}
