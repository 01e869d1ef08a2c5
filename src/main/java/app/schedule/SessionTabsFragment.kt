/*
 * Builds a tabbed pager for the user's schedule, with a meetings tab and a sessions tab. Each tab
 * is shown only when the host activity's settings hold exactly one web tab entry for its section
 * and isVisibleTo accepts the stored user profile for that entry. The profile is read as JSON from
 * SecurePrefs, and tab titles come from stored preference keys, falling back to string resources.
 * After the pager adapter is set, each tab's text is moved into a custom TextView.
 */
package app.schedule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapters.SessionPagerAdapter
import app.base.BaseBindingActivity
import app.databinding.SessionTabsBinding
import app.datetime.ProfileTypeToken
import app.datetime.SecurePrefs
import app.settings.AppSettings
import app.ui.BaseFragment
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.wwcca.R

class SessionTabsFragment : BaseFragment() {

    lateinit var binding: SessionTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the root is returned for the framework to attach.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_layout, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = ArrayList<FragmentWithTitle>()
        // For any other activity type the list stays empty and the pager gets no tabs.
        if(requireActivity() is BaseBindingActivity) {
            val settings = (requireActivity() as BaseBindingActivity).stateCallResponse
            val context = requireContext()
            // The preferences holder is created on first use
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                val prefs = SecurePrefs.instance
                if (prefs != null) {
                    // The file name combines the app_name string with Store.eventType.
                    prefs.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType,
                        Context.MODE_PRIVATE
                    )
                }
            }
            val prefs = SecurePrefs.instance
            var userProfile = ""
            if (prefs != null) {
                // The key is per user; orEmpty turns a missing value into an empty string.
                userProfile = prefs.getString("NAVIGATE_NEW_DATA_" + AppSettings.userKey, "").orEmpty()
            }
            // Missing or malformed JSON gives a null profile, and a null profile hides both tabs.
            val profile: Profile? = if (userProfile.isNotEmpty()) {
                val gson = Gson()
                if (userProfile.isNotEmpty()) {
                    try {
                        gson.fromJson<Profile>(userProfile, ProfileTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } else
                    null
            }
            else
                null
            // With no settings from the activity, no tab is added.
            if (settings != null) {

                // A tab counts only when exactly one entry matches its section
                val agendaTabVisibility = settings.webTab?.singleOrNull{it?.eventSectionMetaName == "AGENDA"}
                // Agenda visibility is worked out first, but its tab is added after the meetings
                // tab, so meetings comes first when both show.
                val isAgendaVisible = if (agendaTabVisibility != null && profile != null)
                    (requireActivity() as BaseBindingActivity).isVisibleTo(agendaTabVisibility.visibleTo, profile)
                else
                    false
                val meetingTabVisibility = settings.webTab?.singleOrNull{it?.eventSectionMetaName == "MEETINGS"}
                // Both the single matching entry and a parsed profile are needed before visibility
                // is checked.
                if(meetingTabVisibility != null && profile != null) {
                    if ((requireActivity() as BaseBindingActivity).isVisibleTo(meetingTabVisibility.visibleTo,profile)
                    ) {
                        val meetingsContext = requireContext()
                        // The holder created above is reused here; a new one is made only when
                        // none exists.
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = SecurePrefs()
                            val newPrefs = SecurePrefs.instance
                            if (newPrefs != null) {
                                newPrefs.preferences = meetingsContext.getSharedPreferences(
                                    "TORRITRA_APP_" + meetingsContext.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val meetingsPrefs = SecurePrefs.instance
                        // The title is read from the "MEETING_TAB_TITLE" preference, with the
                        // MEETINGS string as the default.
                        items.add(
                            FragmentWithTitle(
                                meetingsPrefs?.getString(
                                    "MEETING_TAB_TITLE",
                                    resources.getString(R.string.MEETINGS)
                                ).toString(), MyScheduleMeetingsFragment()
                            )
                        )
                    }
                }

                if (isAgendaVisible) {
                    val sessionsContext = requireContext()
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = SecurePrefs()
                        val newPrefs = SecurePrefs.instance
                        if (newPrefs != null) {
                            newPrefs.preferences = sessionsContext.getSharedPreferences(
                                "TORRITRA_APP_" + sessionsContext.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType,
                                Context.MODE_PRIVATE
                            )
                        }
                    }
                    val sessionsPrefs = SecurePrefs.instance
                    // The title is read from the "SCHEDULE_TAB_TITLE" preference, with the
                    // SESSIONS string as the default.
                    items.add(
                        FragmentWithTitle(
                            sessionsPrefs?.getString(
                                "SCHEDULE_TAB_TITLE",
                                resources.getString(R.string.SESSIONS)
                            ).toString(), MySessionFragment()
                        )
                    )
                }
            }
        }

        val adapter = SessionPagerAdapter(childFragmentManager, items)
        binding.viewPager.adapter = adapter
        // Keeps every page alive: two tabs give a limit of 1. ViewPager raises values below 1 to
        // 1, so zero or one tab still gets 1.
        binding.viewPager.offscreenPageLimit = adapter.count - 1

        // The tabs take their text from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val count = binding.viewPager.adapter!!.count
        // Each tab's text is copied into a custom TextView that then replaces the tab's default
        // view.
        for (i in 0 until count) {
            val tab = binding.tabLayout.getTabAt(i)
            val tabTitle: CharSequence? = tab?.text
            // No parent is given, because the tab layout attaches the view when it is set as the
            // custom view.
            @SuppressLint("InflateParams") val view =
                layoutInflater.inflate(R.layout.tab_custom_textview, null)
            val titleText = view.findViewById<TextView>(R.id.tab_tittle)!!
            titleText.text = tabTitle
            binding.tabLayout.getTabAt(i)?.customView = titleText

        }

        // The attached listener does nothing on any page event.
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
        // The shared header is hidden inside this pager screen.
        binding.headerLayout.headerView.visibility = View.GONE
    }

    /**
     * All three callbacks are empty, so page changes trigger no work here.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
