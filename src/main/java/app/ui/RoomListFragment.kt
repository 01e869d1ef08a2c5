package app.ui

import android.app.Activity
import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import app.bottomsheet.DispatchRunnable
import java.util.TimerTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RoomListAdapter
import app.databinding.LayoutRoomsMainBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.wwcca.R

/**
 * The event's rooms: asks the server for them (RoomViewModel) and lists them (RoomListAdapter)
 * through RoomListObserver, which keeps the paging state here; the next page is asked for when the
 * list is scrolled to its end.
 */
open class RoomListFragment : HiltBaseCompatFragment() {
    private lateinit var binding: LayoutRoomsMainBinding
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    @JvmField var page = 1
    @JvmField var totalPages = 0
    @JvmField val rooms = ArrayList<RoomsItem>()
    @JvmField var adapter: RoomListAdapter? = null
    /** The activity this list is attached to (the scroll paging checks its connection). */
    var activityContext: Context? = null

    companion object {
        const val INIT_MARKER = 0
        /** Rooms asked for per page. */
        const val PAGE_SIZE = 10
    }

    /**
     * Turns the rooms pager ([viewPager], showing [items]) one page on each run (its timer repeats
     * it), on the UI thread through DispatchRunnable kind 7.
     */
    class RoomsAutoScrollTask(
        private val activity: Activity,
        @JvmField var position: Int,
        @JvmField val items: List<*>,
        @JvmField val viewPager: ViewPager2,
    ) : TimerTask() {
        override fun run() {
            activity.runOnUiThread(DispatchRunnable(this))
        }

        companion object {
            /** Milliseconds before the first turn. */
            const val DELAY = 0
        }
    }

    fun getBinding() = binding

    private val viewModel: RoomViewModel
        get() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(RoomViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page = 1
        isLastPage = false
        viewModel.roomLiveData.observe(viewLifecycleOwner, RoomListObserver(this, 0))
        viewModel.roomError.observe(viewLifecycleOwner, RoomListObserver(this, 1))
        binding.roomsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadRooms()
            }
        })
        loadRooms()
    }

    /** Asks for the rooms unless a request is under way or the last page is in. */
    fun loadRooms() {
        if (isLoading || isLastPage) return
        isLoading = true
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadRooms(true, Request(Payload(RoomRequest().apply { page = this@RoomListFragment.page; limit = PAGE_SIZE })))
    }

    /** Ends the loading state: the progress bar goes away and the next page may be asked for. */
    fun stopLoading() {
        isLoading = false
        binding.progressBar.visibility = View.GONE
        binding.loadMoreProgress.visibility = View.GONE
    }
}
