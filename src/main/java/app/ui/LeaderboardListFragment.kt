package app.ui

import android.content.Intent
import app.datetime.SecurePrefs
import app.observer2.ResponseObserver2
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LeaderBoardAdapter
import app.databinding.LeaderboardFragLayoutBinding
import app.datetime.UiUtils
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.wwcca.R

/**
 * The leaderboard: the first three on a podium, the others ranked below a page at a time, and the
 * user's own rank (ResponseObserver2 kind 24 shows each page of the view model's board). Its
 * button opens how points are earned (LeadearboardPointsRewardActivity).
 */
class LeaderboardListFragment : Fragment() {
    private lateinit var binding: LeaderboardFragLayoutBinding
    lateinit var viewModel: LeaderBoardViewModel

    var currentPage = 0
    var totalPages = 0
    var isLastPage = false
    var isLoading = false
    var isTopUsersShown = false
    val leaderboardUsers = ArrayList<LeaderBoardUsersItem?>()
    var leaderboardAdapter: LeaderBoardAdapter? = null
    private val topUserIds = ArrayList<String?>()

    fun getBinding(): LeaderboardFragLayoutBinding = binding

    fun getLoadingView(): ContentLoadingProgressBar = binding.progressBar

    /** The ids shown outside the ranked list: the podium's and the user's own. */
    fun getTopUserIds(): MutableList<String?> = topUserIds

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.leaderboard_frag_layout, container, false)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvLeaderboard.layoutManager = layoutManager
        binding.rvLeaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && !isLastPage && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    loadPage()
                }
            }
        })
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[LeaderBoardViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.leaderBoard.observe(viewLifecycleOwner, ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            binding.progressBar.hide()
            UiUtils.showError(requireActivity(), it, "", false)
        }
        view.findViewById<View>(R.id.btnPoints)!!.setOnClickListener {
            startActivity(Intent(requireContext(), LeadearboardPointsRewardActivity::class.java))
        }
        loadPage()
    }

    /** Asks for the board (the page after the last one shown; the server counts pages from 1). */
    fun loadPage() {
        isLoading = true
        binding.progressBar.show()
        val userId = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        viewModel.loadLeaderBoard(true, Request(Payload(LeaderBoardRequest(currentPage + 1, userId = userId))))
    }

    /** Shows the podium part of the board. */
    fun showTopUsers() {
        binding.layoutTopThree.visibility = View.VISIBLE
    }

    /** Loads a user's picture into [imageView], with the initials of [firstName] [lastName] while none. */
    fun loadUserImage(firstName: String, lastName: String, imageView: ImageView, thumb: String, original: String) {
        val picture = if (thumb.isNotEmpty() && thumb != "null") thumb else original
        UiUtils.loadProfileImage(
            requireContext(), imageView, null, Store.fileBaseUrl + "profile/" + picture,
            UiUtils.getInitials("$firstName $lastName")
        )
    }

    /** Shows the empty text when nobody is on the board, the board otherwise. */
    fun refreshEmptyState() {
        val empty = leaderboardUsers.isEmpty() && topUserIds.isEmpty()
        binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.layoutLeaderboard.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
