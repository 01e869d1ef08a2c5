/*
 * Lists one booth's team and reloads it when pulled. Both the team reply and the team error end in
 * refreshed(), which stops the spinner. The members list belongs to this fragment and the adapter
 * holds it by reference, so a reply only refills it and notifies. The error subscription lives in
 * disposables for as long as the view does.
 */
package app.exhibitor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bottomsheet.DispatchRunnable
import app.callbacks.adapters.MembersAdapter
import app.databinding.FragmentPagedListBinding
import app.ui.BaseFragment
import booth.VirtualBoothFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The exhibitor's screen (argument "booth", the ExhibitorsItem): the people at its booth from
 * `exhibitors/team`. Pulling down loads them again; pulling is off until the answer comes
 * (DispatchRunnable kind 14 turns it on again), and a failure is said (app.callback2.CallbackDispatcher
 * kind 27). [category] is the booth's, passed on to the exhibitor search (DispatchingClickListener kind 4).
 */
class ExhibitorFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: FragmentPagedListBinding
    @JvmField var category: String? = null
    val members = ArrayList<MembersItem>()
    private val disposables = CompositeDisposable()

    /**
     * This is read afresh from the arguments each time it is used. It throws if the fragment was
     * built without a "booth" entry, so create the fragment through newInstance.
     */
    private val booth: ExhibitorsItem get() = requireArguments().getSerializable(BOOTH) as ExhibitorsItem
    /**
     * ViewModelProvider(this) returns the same view model for this fragment on every call, so the
     * observers and load() share one instance.
     */
    private val team: ExhibitorTeamMemberViewModel get() = ViewModelProvider(this).get(ExhibitorTeamMemberViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        category = booth.category
        // The adapter keeps this very list, so later replies must refill members in place rather
        // than assign a new list.
        binding.recyclerView.adapter = MembersAdapter(members, requireContext(), requireActivity())
        binding.content.refreshLayout.setOnRefreshListener(this)
        // The search of the booth's category's exhibitors (SearchActivity).
        binding.contentLayout.addView(android.widget.TextView(requireContext()).apply {
            id = com.torritra.wwcca.R.id.txtSearch
            setText(com.torritra.wwcca.R.string.SEARCH_EXHIBITORS)
            setPadding(32, 24, 32, 24)
            setOnClickListener(app.bottomsheet.DispatchingClickListener(requireContext(), this@ExhibitorFragment))
        }, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        team.response.observe(viewLifecycleOwner) { response ->
            members.clear()
            // Each reply replaces the whole list. A null response or missing members leaves the
            // list empty, and then emptyText shows.
            members.addAll(response?.success?.data?.members.orEmpty())
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.emptyText.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
            refreshed()
        }
        // refreshed() runs before the dispatcher, so the spinner stops on failure too. The
        // disposable is kept so that onDestroyView can drop it.
        disposables.add(team.error.asObservable().doOnNext { refreshed() }.subscribe(app.callback2.CallbackDispatcher(this)))
        load()
    }

    /** Pulled down: the team again. */
    override fun onRefresh() {
        binding.content.refreshLayout.isEnabled = false
        load()
    }

    /**
     * This always asks for page 0 with PAGE_SIZE members, so only the first page ever shows. A
     * booth with no id sends an empty exhibitorId.
     */
    private fun load() =
        team.fetchTeamMembers(Request(Payload(mapOf<String, Any>("exhibitorId" to booth.id.orEmpty(), "currentPage" to 0, "limit" to VirtualBoothFragment.PAGE_SIZE))))

    private fun refreshed() {
        binding.content.refreshLayout.isRefreshing = false
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this))
    }

    override fun onDestroyView() {
        // clear() ends the error subscription but leaves the container usable, so a recreated view
        // can add a new one. This matters because refreshed() touches binding, which must not be
        // reached once the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val BOOTH = "booth"
        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0

        fun newInstance(booth: ExhibitorsItem) = ExhibitorFragment().apply { arguments = Bundle().apply { putSerializable(BOOTH, booth) } }
    }
}
