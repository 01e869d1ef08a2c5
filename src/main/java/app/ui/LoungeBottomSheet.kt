package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.FragmentLayoutLoungeViewpagerBinding
import app.bottomsheet.SelectionItem
import app.observer2.ResponseObserver2
import com.google.android.material.tabs.TabLayoutMediator
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.wwcca.R

/**
 * The lounge's people: one tab per table (custom view layout_tab_lounge_bottomsheet, styled by
 * TabStyleListener), each page a searchable LoungeTabFragment of the names seated there. The
 * people come from the server through LoungeViewModel.fetchLoungePeople (ViewModelObserver kind 15);
 * a failure shows the server's message (ResponseObserver2 kind 20).
 */
class LoungeBottomSheet : SelectionItem() {
    lateinit var binding: FragmentLayoutLoungeViewpagerBinding
    lateinit var viewModel: LoungeViewModel

    /** The tables' names, one tab each, and the names seated at each. */
    val tabTitles = ArrayList<String>()
    val tabItems = ArrayList<ArrayList<String>>()

    fun safeContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout_lounge_viewpager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[LoungeViewModel::class.java]
        viewModel.peopleResponse.observe(viewLifecycleOwner) { response ->
            val tables = response?.success?.data?.loungeTables.orEmpty()
            showTabs(tables.map { table ->
                table.name.orEmpty() to table.channelUsers.orEmpty().map { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
            })
        }
        viewModel.peopleError.observe(viewLifecycleOwner, ResponseObserver2(this))
        viewModel.fetchLoungePeople(true, Request(Payload(LoungeRequest())))
    }

    /** One tab per pair of [tabs], titled by its first and listing its second. */
    fun showTabs(tabs: List<Pair<String, List<String>>>) {
        tabTitles.clear()
        tabTitles.addAll(tabs.map { it.first })
        tabItems.clear()
        tabs.forEach { tabItems.add(ArrayList(it.second)) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size
            override fun createFragment(position: Int): Fragment = LoungeTabFragment.newInstance(tabItems[position])
        }
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(TabStyleListener(this))
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
            tab.customView = layoutInflater.inflate(R.layout.layout_tab_lounge_bottomsheet, null).apply {
                findViewById<TextView>(R.id.tvTabTitle)!!.text = tabTitles[position]
            }
        }.attach()
    }
}
