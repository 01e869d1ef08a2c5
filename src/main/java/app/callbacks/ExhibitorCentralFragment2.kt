/*
 * Builds an exhibitor area of swipeable tabs and picks which pages to show from two 0/1 flags
 * stored in SecurePrefs under "isManageProfile" and "isShowAnalytics". onCreateView first fills
 * tabTitles. It then fills an ExhibitorPagerAdapter with child fragments in the same order, links
 * the TabLayout to the ViewPager and gives each tab a custom view with a bundled font. Title i and
 * fragment i must describe the same page, because the adapter, the tab loop and TabTitleListener
 * all read tabTitles by page position. After setup the fragment can jump to a page passed in the
 * "EC_NAVIGATION_PAGE" argument.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.ExhibitorCentralBinding
import app.datetime.SecurePrefs
import com.google.android.material.tabs.TabLayout
import com.torritra.wwcca.R

class ExhibitorCentralFragment2:BaseFragment() {


    lateinit var binding: ExhibitorCentralBinding
    /**
     * Read from "isShowAnalytics"; only the values 0 and 1 are tested, and any other value falls
     * into the six-tab branch.
     */
    private var analyticsEnabled = 0
    /**
     * Read from "isManageProfile"; like analyticsEnabled, it selects one of four tab sets.
     */
    private var manageProfileEnabled = 0
    /**
     * Kept so the tab loop can load the font asset from it.
     */
    private var context: Context? = null
    private var requestedPage = 0
    /**
     * Public because TabTitleListener reads it when a tab is selected; it must have at least as
     * many entries as the adapter reports pages.
     */
    var tabTitles: Array<String> = arrayOf()


    /**
     * Moves the pager to the page index passed as an argument; ViewPager clamps an index beyond
     * the last page, so 4 with two tabs opens page 1.
     */
    private fun openRequestedPage(){
        if (arguments != null && requireArguments().containsKey("EC_NAVIGATION_PAGE")) {
            requestedPage = arguments?.getInt("EC_NAVIGATION_PAGE")!!
            binding.viewPagerExhibitorCentral.currentItem = requestedPage
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root is returned from onCreateView for the fragment
        // to attach.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragmentContext),
            R.layout.fragment_exhibitor_central,
            null,
            false
        )
        requireActivity()
        context = requireContext()
        manageProfileEnabled = SecurePrefs.getInstance(requireContext())!!.getInt("isManageProfile", 0)
        analyticsEnabled = SecurePrefs.getInstance(requireContext())!!.getInt("isShowAnalytics", 0)
        // Chooses titles from the two flags, for example manage 1 and analytics 0 gives five tabs
        // starting with EDIT_PROFILE, and 1 and 1 reaches the six-tab else branch.
        tabTitles = if (manageProfileEnabled == 0 && analyticsEnabled == 1) {
            arrayOf(
                ResourceUtils.getStringResource(this, R.string.ANALYTICS, "resources.getString(R.string.ANALYTICS)"),
                resources.getString(R.string.TEAM_MEMBERS)
            )
        } else if (manageProfileEnabled == 0 && analyticsEnabled == 0) {
            arrayOf(
                resources.getString(R.string.TEAM_MEMBERS)
            )
        } else if (manageProfileEnabled == 1 && analyticsEnabled == 0) {
            arrayOf(
                resources.getString(R.string.EDIT_PROFILE),
                resources.getString(R.string.TEAM_MEMBERS),
                resources.getString(R.string.PRODUCT_AND_SERVICES),
                resources.getString(R.string.PRODUCT_VIDEOS),
                resources.getString(R.string.ENGAGEMENT),
            )
        } else {
            arrayOf(
                resources.getString(R.string.ANALYTICS),
                resources.getString(R.string.EDIT_PROFILE),
                resources.getString(R.string.TEAM_MEMBERS),
                resources.getString(R.string.PRODUCT_AND_SERVICES),
                resources.getString(R.string.PRODUCT_VIDEOS),
                resources.getString(R.string.ENGAGEMENT),
            )
        }

        val viewPager = binding.viewPagerExhibitorCentral
        val tabLayout = binding.tabExhibitorCentral
        // These conditions are exclusive, so this when lands on the same flag combination as the
        // tabTitles branch above, only listed in another order.
        when {
            manageProfileEnabled == 0 && analyticsEnabled == 1 -> {
                // The count given to the adapter must equal the number of addFragment calls,
                // because getItem indexes the list and would throw for a missing page.
                val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager,2)
                for (i in 0..1) {
                    if (i == 0) {
                        viewPagerAdapter.addFragment(
                            AnalyticsFragment()
                        )
                    }else{
                        viewPagerAdapter.addFragment(ExhibitorTeamMemberFragment())
                    }
                }
                viewPager.adapter = viewPagerAdapter
            }
            manageProfileEnabled == 1 && analyticsEnabled == 0 -> {
                val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager,5)
                for (i in 0..4) {
                    when (i) {
                        0 -> viewPagerAdapter.addFragment(
                            EditProfileFragment()
                        )
                        1 -> viewPagerAdapter.addFragment(ExhibitorTeamMemberFragment())
                        2 -> viewPagerAdapter.addFragment(
                            BriefcaseListFragment()
                        )
                        3 -> viewPagerAdapter.addFragment(ExhibitorAlertFragment())
                        else -> viewPagerAdapter.addFragment(EngagementFragment())
                    }
                }
                viewPager.adapter = viewPagerAdapter
            }
            manageProfileEnabled == 0 && analyticsEnabled == 0 -> {
                val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager,1)
                for (i in 0..0) {
                    when (i) {
                        else -> viewPagerAdapter.addFragment(ExhibitorTeamMemberFragment())
                    }
                }
                viewPager.adapter = viewPagerAdapter
            }
            else -> {
                val viewPagerAdapter = ExhibitorPagerAdapter(childFragmentManager,6)
                for (i in 0..5) {
                    when (i) {
                        0 -> viewPagerAdapter.addFragment(
                            AnalyticsFragment()
                        )
                        1 -> viewPagerAdapter.addFragment(
                            EditProfileFragment()
                        )
                        2 -> viewPagerAdapter.addFragment(ExhibitorTeamMemberFragment())
                        3 -> viewPagerAdapter.addFragment(
                            BriefcaseListFragment()
                        )
                        4 -> viewPagerAdapter.addFragment(ExhibitorAlertFragment())
                        else -> viewPagerAdapter.addFragment(EngagementFragment())
                    }
                }
                viewPager.adapter = viewPagerAdapter
            }
        }
        // Linking rebuilds the tabs from the adapter's page titles, so it must come after
        // viewPager.adapter is set.
        tabLayout.setupWithViewPager(binding.viewPagerExhibitorCentral)
        tabLayout.setupWithViewPager(viewPager)
        // Each tab gets its own inflated custom view whose TextView shows the title for that
        // position in a 14sp centered font.
        for (i in 0 until viewPager.adapter!!.count) {
            val text = tabTitles[i]
            val tab: View =
                layoutInflater.inflate(R.layout.layout_tab_exhibitor_central_bottomsheet, null)
            val tvTabTitle = tab.findViewById<TextView>(R.id.tvTabExhibitorCentralTitle)!!
            val typeface: Typeface = Typeface.createFromAsset(context!!.assets, "fonts/circular_std_medium.ttf")
            tvTabTitle.text = text
            tvTabTitle.gravity = Gravity.CENTER
            tvTabTitle.typeface = typeface
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // setupWithViewPager has created one tab per adapter page, so a tab exists at every
            // index in this loop.
            val tabView: TabLayout.Tab = tabLayout.getTabAt(i)!!
            tabView.customView = tab
        }
        // Starts on the first page; openRequestedPage below overrides this only when the argument
        // is present.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(NoOpPageChangeListener())
        // The listener receives this fragment so it can read tabTitles when the selection changes.
        tabLayout.addOnTabSelectedListener(TabTitleListener(tabLayout, this))


        // Open requested page
        openRequestedPage()
        return binding.root
    }



    /***
     * View Pager Adapter to attach tab layout with fragment.
     */
    inner class ExhibitorPagerAdapter(manager: FragmentManager?,private var pagerCount:Int): FragmentPagerAdapter(manager!!, 1) {
        /**
         * The pages in adapter order; as an inner class the adapter also reads the outer tabTitles
         * for page titles.
         */
        private val fragments = ArrayList<Fragment>()
        /**
         * Returns the count passed to the constructor, not the size of the fragments list.
         */
        override fun getCount(): Int {
            return pagerCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Hands back the instance added earlier, so each position keeps one fragment object.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }
    }

    /**
     * Repeats the page jump once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openRequestedPage()
    }

}
