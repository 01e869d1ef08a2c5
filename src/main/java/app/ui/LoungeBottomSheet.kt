package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.FragmentLayoutLoungeViewpagerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torritra.wwcca.R

/**
 * The lounge sheet: one tab per title in [tabTitles] (custom view layout_tab_lounge_bottomsheet,
 * styled by TabStyleListener), each page a LoungeTabFragment of that tab's names.
 */
class LoungeBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: FragmentLayoutLoungeViewpagerBinding

    val tabTitles: ArrayList<String> get() = requireArguments().getStringArrayList(ARG_TITLES) ?: arrayListOf()

    fun safeContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout_lounge_viewpager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titles = tabTitles
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                LoungeTabFragment.newInstance(requireArguments().getStringArrayList(ARG_ITEMS + position) ?: arrayListOf())
        }
        binding.tabLayout.addOnTabSelectedListener(TabStyleListener(this))
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
            tab.customView = layoutInflater.inflate(R.layout.layout_tab_lounge_bottomsheet, null).apply {
                findViewById<TextView>(R.id.tvTabTitle)!!.text = titles[position]
            }
        }.attach()
    }

    companion object {
        const val ARG_TITLES = "tabTitles"
        const val ARG_ITEMS = "tabItems"

        /** A sheet with one tab per key of [tabs], listing its names. */
        @JvmStatic
        fun newInstance(tabs: Map<String, List<String>>) = LoungeBottomSheet().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_TITLES, ArrayList(tabs.keys))
                tabs.values.forEachIndexed { i, names -> putStringArrayList(ARG_ITEMS + i, ArrayList(names)) }
            }
        }
    }
}
