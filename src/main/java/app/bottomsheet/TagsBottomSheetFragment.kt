package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutSortBottomSheetBinding
import app.tags.TagsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * The tag picker: the event's tags (ResponseObserver2 kind 16 makes [tagsAdapter] from them), each
 * selectable.
 */
class TagsBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutSortBottomSheetBinding
    lateinit var contextToPass: Context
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

    companion object {
        const val TAG = "TagsBottomSheetFragment"
    }
}
