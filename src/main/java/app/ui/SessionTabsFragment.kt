/*
 * Builds the happening-now screen as a tabbed ViewPager whose pages depend on the host activity's
 * state-call response and on a profile stored as JSON in shared preferences. onViewCreated picks
 * the AGENDA, LOUNGE and ROOMS tabs that are both visible and allowed for that profile, and adds
 * them in that order to the pager adapter. It then swaps each tab title for a styled TextView, or
 * shows an empty state when no tab qualifies. A Timer made in onCreateView feeds the sponsor
 * banner, and a subscription to the main activity's navigation errors is kept until onDestroyView,
 * which cancels the timer and clears the subscription.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.SessionPagerAdapter
import app.base.BaseBindingActivity
import app.databinding.HappeningNowFragLayoutBinding
import app.datetime.SecurePrefs
import app.settings.AppSettings
import app.sponsor.SponsorBannerHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.di.Store
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.wwcca.R
import java.util.ArrayList
import java.util.Timer

class SessionTabsFragment : ComponentFragment() {

    /**
     * Made again on each onCreateView, because a cancelled Timer cannot schedule new work; it
     * stays null until the first view exists.
     */
    private var timer: Timer? = null
    /**
     * Scoped to this fragment by viewModels() and used only by the sponsor banner helper.
     */
    private val viewModel by viewModels<StateCallViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentLayoutBinding: HappeningNowFragLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root itself.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.happening_now_frag_layout, null, false
        )
        // Fails early when the fragment is not attached to a context
        requireContext()
        // This timer is handed to the sponsor banner binder and cancelled in onDestroyView; a new
        // one is made when the view is recreated.
        timer = Timer()
        return fragmentLayoutBinding.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val listFragment: ArrayList<FragmentWithTitle> = ArrayList()

        // Tabs are built only when the host is a BaseBindingActivity; otherwise the pager gets an
        // empty list and the empty-state views keep their inflated visibility.
        if (requireActivity() is BaseBindingActivity) {
            val response = (requireActivity() as BaseBindingActivity).stateCallResponse

            val context = requireContext()
            // Lazily creates the shared prefs holder. Mode 0 is Context.MODE_PRIVATE; the file
            // name depends on the app name and Store.eventType.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            val sh = SecurePrefs.instance
            // A missing prefs instance and a missing stored value both turn into "", so the code
            // below never sees null.
            val navigate = sh?.getString("NAVIGATE_NEW_DATA_" + AppSettings.instance.eventId, "") ?: ""

            // An empty string or malformed JSON gives a null profile, which is passed to
            // isVisibleProfile unchanged.
            val mProfile: Profile? = if (navigate.toString().isNotEmpty()) {
                val gSon = Gson()
                if (navigate.toString().isNotEmpty()) {
                    try {
                        gSon.fromJson<Profile>(navigate, object : TypeToken<Profile>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            if (response != null) {
                // singleOrNull returns null both when nothing matches and when more than one entry
                // matches, so two visible AGENDA entries hide the tab just as no entry would. Null
                // list entries never match because of the safe call.
                val agenda = response.webTab?.singleOrNull {
                    it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1"
                }
                val waterWhiteLounge = response.webTab?.singleOrNull {
                    it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1"
                }
                val waterWhiteRooms= response.webTab?.singleOrNull {
                    it?.eventSectionMetaName == "ROOMS"
                            && it.isVisible == "1"
                }
                // Unlike the tab lookups, this ignores isVisible; a missing or duplicated
                // HAPPENING_NOW entry, or a null label, leaves the title empty.
                val happeningName = (response.webTab?.singleOrNull {
                    it?.eventSectionMetaName == "HAPPENING_NOW"
                }?.label?.toString()).orEmpty()

                fragmentLayoutBinding.titleView.text = ""+happeningName
                // A flag is true only when there is a single visible entry and isVisibleProfile
                // accepts its visibleTo for the parsed profile.
                val flagAgenda =  if (agenda != null) (requireActivity() as BaseBindingActivity).isVisibleProfile(agenda.visibleTo,mProfile) else false
                val flagLounge=  if (waterWhiteLounge != null) (requireActivity() as BaseBindingActivity).isVisibleProfile(waterWhiteLounge.visibleTo,mProfile) else false
                val flagRooms=   if (waterWhiteRooms != null) (requireActivity() as BaseBindingActivity).isVisibleProfile(waterWhiteRooms.visibleTo,mProfile) else false

                // Tabs are added in the order Agenda, Lounge, Rooms, so positions shift when an
                // earlier tab is left out: with only Lounge and Rooms, Lounge sits at position 0.
                if (flagAgenda) {
                        val agendaLabel = (requireActivity() as BaseBindingActivity)
                            .getTabLabel("AGENDA")
                        listFragment.add(
                            FragmentWithTitle(
                                agendaLabel,
                                AgendaFragment()
                            )
                        )
                    }


                    if (flagLounge) {
                        val loungeLabel = (requireActivity() as BaseBindingActivity)
                            .getTabLabel("LOUNGE")
                        val fromPage = SessionTabsFragment::class.simpleName.toString()
                        val bundle = Bundle().apply {
                            putInt("arg_id", 1)
                        }
                        // cameFrom is a shared field on EventFragment, set before the instance is
                        // made, while the rooms tab passes the same origin through its arguments
                        // under "camefrom".
                        EventFragment.cameFrom = fromPage

                        val eventFragmentInstance = EventFragment().apply {
                            arguments = bundle
                        }
                        listFragment.add(
                            FragmentWithTitle(
                                loungeLabel,
                                eventFragmentInstance
                            )
                        )
                    }

                if (flagRooms) {
                    val roomsLabel = (requireActivity() as BaseBindingActivity)
                        .getTabLabel("ROOMS")
                    val fromPage = SessionTabsFragment::class.simpleName.toString()

                    val bundle = Bundle().apply {
                        putString("camefrom", fromPage)
                    }

                    val roomListFragment = RoomListFragment().apply {
                        arguments = bundle
                    }
                    listFragment.add(
                        FragmentWithTitle(
                            roomsLabel, roomListFragment
                        )
                    )
                }


                // With a response present but no tab allowed, the tab strip and pager are hidden
                // in favour of the empty state; the pager below still gets an empty adapter.
                if (!flagRooms && !flagLounge  && !flagAgenda ){
                    fragmentLayoutBinding.emptyState.visibility = View.VISIBLE
                    fragmentLayoutBinding.tabLayout.visibility = View.GONE
                    fragmentLayoutBinding.tabContainer.visibility = View.GONE
                    fragmentLayoutBinding.viewPager.visibility = View.GONE
                    fragmentLayoutBinding.emptyBanner.emptyBannerView.visibility = View.GONE
                }


            }
        }

        val pagerAdapter = SessionPagerAdapter(childFragmentManager, listFragment)
        fragmentLayoutBinding.viewPager.adapter = pagerAdapter
        // Keeps every page attached, so switching tabs never destroys one: with three tabs the
        // limit is 2. ViewPager raises any value below 1 to 1.
        fragmentLayoutBinding.viewPager.offscreenPageLimit =
            pagerAdapter.count - 1

        val viewPager = fragmentLayoutBinding.viewPager

        // Must run before the loop below, because it creates one tab per adapter page and gives
        // each tab the adapter's page title, which the loop copies.
        fragmentLayoutBinding.tabLayout.setupWithViewPager(viewPager)
        // CREATE TEXTVIEW WITH STYLE
        if (viewPager.adapter != null) {
            // Replaces each tab's default text with the tab_tittle TextView from
            // session_tab_custom_textview and gives it the same title; only that view, not the
            // inflated root, becomes the custom view.
            viewPager.adapter!!.let { adapter ->
                for (i in 0..adapter.count - 1) {

                    val currentTab = fragmentLayoutBinding.tabLayout.getTabAt(i)
                    val tabTittle = currentTab?.text

                    // INFLATE CUSTOM LAYOUT
                    val textTab = layoutInflater.inflate(R.layout.session_tab_custom_textview, null)
                    val tv = textTab.findViewById<View>(R.id.tab_tittle) as TextView
                    tv.text = tabTittle
                    fragmentLayoutBinding.tabLayout.getTabAt(i)!!.customView = tv
                }
            }
        }

        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Runs on every view creation, even when no tab is shown; the banner gets this view's
        // lifecycle owner and the timer made in onCreateView.
        SponsorBannerHelper().setupBanner(viewLifecycleOwner, viewModel, requireActivity(), requireContext(), "HAPPENING_NOW", fragmentLayoutBinding.sponsorAdBanner.viewpagersponsoredBanner, timer)
        // The home screen's failed navigation call (it says so itself): CallbackDispatcher kind 17.
        (activity as? com.torritra.ui.activity.main.MainActivity)?.navigationCallViewModel?.error?.asObservable()
            ?.subscribe(app.callback.CallbackDispatcher(this))?.let { navigationFailures.add(it) }
    }

    /**
     * Holds the navigation-error subscriptions made in onViewCreated; it is created with the
     * fragment, so it already exists before the first view.
     */
    private val navigationFailures = io.reactivex.disposables.CompositeDisposable()

    override fun onDestroyView() {
        timer?.cancel()
        // clear() disposes the subscriptions but leaves the container usable, so the next
        // onViewCreated can add to it again.
        navigationFailures.clear()
        super.onDestroyView()
    }




}
