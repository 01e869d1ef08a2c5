/*
 * Lets the user pick feed tags. The sheet builds a FeedViewModel of its own from the application's
 * factory, observes its tags and requests them once the view exists. Both buttons reach the opener
 * only when the parent fragment implements FeedsScrollListener; otherwise they just dismiss. For
 * this reason the sheet must be shown through the feed fragment's child fragment manager for the
 * choice to arrive.
 */
package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutSortBottomSheetBinding
import app.listeners.FeedsScrollListener
import app.observer2.ResponseObserver2
import app.tags.TagsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.wwcca.R

/**
 * The tag picker of the feed's filter: the event's tags from `feeds/tags` (FeedViewModel.loadTags;
 * ResponseObserver2 kind 16 makes [tagsAdapter] from them), each selectable. Apply hands the
 * selected tags to the feed that opened it (its parent fragment, a [FeedsScrollListener]:
 * onTagsLoaded); Reset tells it the filter went back to none (onFilterChanged).
 */
class TagsBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutSortBottomSheetBinding
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready for every later step.
     */
    lateinit var contextToPass: Context
    /**
     * Null until the tags arrive; Apply before then sends an empty list.
     */
    var tagsAdapter: TagsAdapter? = null

    fun hostActivity(): FragmentActivity = requireActivity()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextToPass = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_sort_bottom_sheet, container, false)
        layoutBottomSheetBinding.rvTags.layoutManager = LinearLayoutManager(requireContext())
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        val viewModel = ViewModelProvider(this, factory)[FeedViewModel::class.java]
        viewModel.tags.observe(viewLifecycleOwner, ResponseObserver2(this))
        viewModel.loadTags()
        layoutBottomSheetBinding.btnApply.setOnClickListener {
            // Only tags whose selected is exactly true pass; null counts as unselected.
            val chosen = tagsAdapter?.tags.orEmpty().filter { it.selected == true }
            // Overwrites featureValue on the same objects the adapter holds; a null title becomes
            // "".
            chosen.forEach { it.featureValue = it.title ?: "" }
            (parentFragment as? FeedsScrollListener)?.onTagsLoaded(ArrayList(chosen))
            // Dismissed after the opener has received its own ArrayList copy of the chosen tags.
            dismiss()
        }
        // Reset leaves the adapter's selections as they are and only passes true to
        // onFilterChanged.
        layoutBottomSheetBinding.btnReset.setOnClickListener {
            (parentFragment as? FeedsScrollListener)?.onFilterChanged(true)
            dismiss()
        }
    }

    companion object {
        const val TAG = "TagsBottomSheetFragment"
    }
}
