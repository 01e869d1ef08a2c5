/*
 * Shows a paged list of an exhibitor's team members. Each time the fragment becomes the visible
 * page, setMenuVisibility resets the page counter, waits 200 ms on the main thread and, if the
 * view still exists, asks the view model for members of the exhibitor stored under "PartnerId".
 * Responses go to a ResponseObserver and status events to a CallbackDispatcher, and the scroll
 * listener also receives this fragment. The public @JvmField paging fields hold the state exposed
 * to them. onCreateView must run before loadTeamMembers, because it sets contextToPass.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import app.callbacks.adapters.MembersAdapter
import app.databinding.ExhibitorTeamMemberBinding
import app.datetime.SecurePrefs
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import app.scroll.TeamMemberScrollListener
import app.util.Util
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.wwcca.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/***
Fragment to load exhibitor team member list.
 */
class ExhibitorTeamMemberFragment : HiltFragment() {

    lateinit var layoutManager: LinearLayoutManager
    lateinit var contextToPass: Context
    private lateinit var activity: Activity
    val activityToPass: Activity get() = activity
    lateinit var binding: ExhibitorTeamMemberBinding
    val viewModel: ExhibitorTeamMemberViewModel by viewModels()
    /**
     * Sent as the request limit, so each call asks for up to 10 members.
     */
    var pageLimit = 10
    var currentPage = 0
    @JvmField
    var pageCountLoaded = 0
    var observerAttached = false
    var requestSent = false
    @JvmField
    var scrolling = false
    @JvmField
    var hasMorePages = true
    @JvmField
    var totalCount = 0
    @JvmField
    var visibleCount = 0
    var members = ArrayList<MembersItem>()
    val disposables = CompositeDisposable()
    lateinit var membersAdapter: MembersAdapter

    /**
     * The 200 ms wait runs on an unscoped coroutine, so the view check stops a load whose view was
     * destroyed meanwhile, since loadTeamMembers needs viewLifecycleOwner.
     */
    private suspend fun doECTeamMemberCall() {
        delay(200)
        if (view != null) loadTeamMembers()
    }

    fun loadTeamMembers() {
        val context = contextToPass
        // Create the shared preferences holder on first use
        if (SecurePrefs.instance == null) {
            // The preferences file name joins the app name with Store.eventType, so each event
            // type reads its own stored values.
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // For the first visible load the request carries this id, currentPage 0 and limit 10.
        val exhibitorId = SecurePrefs.instance!!.getInt("PartnerId", 0)
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.exhibitorId = exhibitorId
        exhibitorListRequest.currentPage = pageCountLoaded
        exhibitorListRequest.limit = pageLimit
        val requestBody = Request(Payload(exhibitorListRequest))
        viewModel.getTeamMembers(Util.getAuthToken(requireContext()), requestBody)
        // Loads can run many times, so these flags register the response observer and the status
        // subscription only once. The observer is tied to the view's lifecycle.
        if (!observerAttached) {
            observerAttached = true
            // onDestroyView clears observerAttached, so a recreated view registers a new observer
            // on its own lifecycle.
            viewModel.teamMembersResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        }
        if (!requestSent) {
            // requestSent is never cleared, so the status subscription is made once per fragment
            // instance and stays in disposables.
            requestSent = true
            viewModel.statusEvents.asObservable().subscribe(CallbackDispatcher(this)).addTo(disposables)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the activity and context kept below are later used for the
        // layout manager and the preferences file name.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(baseContext),
            R.layout.fragment_exhibitor_central_team_member,
            null,
            false
        )
        activity = requireActivity()
        contextToPass = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Scrolling is tracked on the enclosing scrollView rather than on the RecyclerView, and
        // the listener gets this fragment to drive further pages.
        binding.scrollView.setOnScrollChangeListener(TeamMemberScrollListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next loadTeamMembers attach an observer to the new view.
        observerAttached = false
    }


    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * FragmentPagerAdapter sets menu visibility to true on the page it makes current, so a load
     * starts from page 0 each time this tab is shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            pageCountLoaded = 0
            GlobalScope.launch(Dispatchers.Main) {
                doECTeamMemberCall()
            }
        }
    }
}
