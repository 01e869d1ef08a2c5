/*
 * One Observer class serves several LiveData streams of RoomListFragment; the constructor index
 * picks how each emitted value is cast and handled. Index 0 treats the value as an Error, index 1
 * as a CommonResponse holding a RoomResponse for the room carousel, and any other index as an
 * Error that also marks the fragment ready. Success on index 1 builds a horizontal ViewPager2 with
 * a custom page transformer and restarts a Timer that scrolls it automatically.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.adapters.RoomPagerAdapter
import app.datetime.UiUtils
import app.widget.ContestPageTransformer
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import java.util.Timer

class RoomsLiveDataObserver(
        private val fragment: RoomListFragment,
        private val index: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (index) {
            0 -> {
                // The nullable cast lets null through; a value of another type throws
                // ClassCastException.
                data as Error?
                fragment.hostActivity?.let { activity ->
                    if (activity is MainActivity) activity.hideLoader()
                    else if (activity is ViewAllNavigationActivity) activity.hideLoader()
                }
                // Both the host loader and the fragment's own progress are hidden before any error
                // is shown.
                fragment.hideProgress()
                data?.let {
                    UiUtils.showError(fragment.requireActivity(), it, "", false)
                }
            }
            1 -> {
                val response = data as CommonResponse<*>
                val error = response.error
                if (error != null) {
                    println("Error Live room1")
                    val message = error.message!!
                    UiUtils.showError(fragment.requireActivity(), null, message, true)
                } else {
                    val tempData = (response.success?.data as RoomResponse?)!!
                    // No rooms hides the carousel but leaves any running auto-scroll timer
                    // untouched.
                    if (tempData.rooms.isNullOrEmpty()) {
                        fragment.layoutReceptionMainBinding.viewPagerRooms.visibility = View.GONE
                    } else {
                        fragment.layoutReceptionMainBinding.viewPagerRooms.visibility = View.VISIBLE
                        val adapter = RoomPagerAdapter(fragment.requireActivity(), fragment.requireContext(), tempData.rooms, RoomListFragment::class.java.simpleName)
                        fragment.layoutReceptionMainBinding.viewPagerRooms.adapter = adapter
                        fragment.layoutReceptionMainBinding.viewPagerRooms.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // Keeps up to three pages on each side of the current one laid out.
                        fragment.layoutReceptionMainBinding.viewPagerRooms.offscreenPageLimit = 3
                        // Both dimensions go to the transformer in pixels, with offset as the
                        // first argument and pageMargin as the second.
                        val pagerWidth = fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                        val pagerHeight = fragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                        val transformer = ContestPageTransformer(pagerHeight, pagerWidth, fragment)
                        fragment.layoutReceptionMainBinding.viewPagerRooms.setPageTransformer(transformer)
                        val time = fragment.autoScrollSeconds
                        val rooms = tempData.rooms
                        // Cancelling the previous Timer first keeps repeated emissions from
                        // stacking several tasks on the same pager.
                        fragment.autoScrollTimer?.cancel()
                        fragment.autoScrollTimer = Timer()
                        fragment.autoScrollTask = RoomListFragment.RoomsAutoScrollTask(fragment.requireActivity(), 0, rooms, fragment.layoutReceptionMainBinding.viewPagerRooms)
                        // The task starts at once and repeats every autoScrollSeconds; for example
                        // 5 gives a 5000 ms period. java.util.Timer rejects a zero or negative
                        // period with IllegalArgumentException.
                        fragment.autoScrollTimer!!.scheduleAtFixedRate(fragment.autoScrollTask, 0L, time * 1000L)
                    }
                }
                // Runs on both the success and the error path.
                fragment.hideProgress()
            }
            else -> {
                data as Error?
                fragment.isReady = true
                data?.let { UiUtils.showError(fragment.requireActivity(), it, "", false) }
            }
        }
    }
}
