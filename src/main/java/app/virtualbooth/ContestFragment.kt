package app.virtualbooth

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.contest.ui.ContestTabFragment
import com.google.android.material.tabs.TabLayout
import com.torritra.enumeration.ContestStatus
import com.torritra.wwcca.R

/**
 * Home screen: the engage tab, which the first commit's MainActivity labels "Contest" (the event's
 * contests, fragment_contest; also named engage.EngageFragment): one tab per contest status, each
 * a [ContestTabFragment] of that status's contests (ongoing first).
 */
class ContestFragment : Fragment(R.layout.fragment_contest) {

    lateinit var tabs: TabLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view as LinearLayout
        tabs = TabLayout(requireContext())
        val container = FrameLayout(requireContext())
        container.id = View.generateViewId()
        root.addView(tabs)
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        for (status in listOf(ContestStatus.ONGOING, ContestStatus.UPCOMING, ContestStatus.ENDED)) {
            tabs.addTab(tabs.newTab().setText(status.name.lowercase().replaceFirstChar { it.uppercase() }).setTag(status.name))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(container.id, tab.tag as String)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        show(container.id, ContestStatus.ONGOING.name)
    }

    /** The contests of [status] in the tab's place. */
    private fun show(containerId: Int, status: String) {
        val tab = ContestTabFragment()
        tab.arguments = bundleOf("status" to status)
        childFragmentManager.beginTransaction().replace(containerId, tab).commit()
    }
}
