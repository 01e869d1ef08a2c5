package app.contest.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ContestViewpagerFragmentLayoutBinding
import com.torritra.wwcca.R

/**
 * The contests carousel (contest_viewpager_fragment_layout: [binding] layoutContest holding the
 * vpContest pager, which app.ui.ResponseObserver2 kind 2 fills with the contests). Its Hilt base,
 * HiltListFragmentBase, injects it through ListFragmentInjector.
 */
class ContestPagerFragment : HiltListFragmentBase() {
    lateinit var binding: ContestViewpagerFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_viewpager_fragment_layout, container, false)
        return binding.root
    }
}
