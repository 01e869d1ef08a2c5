package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TagsAdapter
import app.databinding.LayoutFilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.wwcca.R

/**
 * The filter sheet of a list screen ([screenName]): it lists the tags its arguments hold under
 * [tagsKey] (checked ones are the applied filter) and the dates under "ROOM_DATE_SERIALIZABLE",
 * whose time range it shows on the home screen (app.ui.TimeDateSelectionFragment).
 * Apply hands the checked tags' ids to [categoryListener] and [tagListener] and the dates to
 * [dateListener]; Reset unchecks every tag, hands [categoryListener] none and tells [resetListener].
 */
class CompletionResult(
    val screenName: String = "",
    private val categoryListener: CategoryListener? = null,
    private val dateListener: OnDateSelectedListener? = null,
    private val tagListener: TagListener? = null,
    private val resetListener: OnFilterResetListener? = null,
    val tagsKey: String = "",
) : BottomSheetDialogFragment() {

    /** The chosen categories (tags) of a list's filter. */
    interface CategoryListener {
        fun onCategoriesSelected(categorySelectedList: ArrayList<String>)
    }

    /** The chosen tags. */
    interface TagListener {
        fun onTagsSelected(tagSelectedList: ArrayList<String>)
    }

    /** The filter went back to nothing chosen. */
    interface OnFilterResetListener {
        fun onFilterReset() {}
    }

    /** The chosen dates (start and end, epoch milliseconds as text), or none. */
    interface OnDateSelectedListener {
        fun onDateSelected(categorySelectedList: ArrayList<String>) {}
        fun onSelectionCleared() {}
    }

    private var tags = ArrayList<Tags>()
    private var list: RecyclerView? = null

    /** The industries offered for selection (ResponseObserver2 kind 13 fills them). */
    val industries = ArrayList<IndustryItem>()

    /** What the list offers: "INDUSTRY_LIST" once industries are shown. */
    var listType = ""

    /** Offers [items] in the sheet's list, one checkable row per industry. */
    fun showSelectionList(items: ArrayList<IndustryItem>) {
        industries.clear()
        industries.addAll(items)
        tags.clear()
        items.forEach { item -> tags.add(Tags().apply { name = item.name; title = item.name; featureValue = item.name ?: "" }) }
        list?.adapter?.notifyDataSetChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DataBindingUtil.inflate<LayoutFilterBottomSheetBinding>(
            LayoutInflater.from(requireContext()), R.layout.layout_filter_bottom_sheet, null, false)
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(tagsKey) as? ArrayList<Tags>)?.let { tags = it }
        val root = binding.root as LinearLayout
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = TagsAdapter(requireActivity(), tags, true, null, isRadio = false, isCategory = true, isSort = false, "")
        root.addView(list)
        this.list = list
        // A list filtered by dates (on the home screen) shows their time range (TimeDateSelectionFragment).
        @Suppress("UNCHECKED_CAST")
        val dates = arguments?.getSerializable("ROOM_DATE_SERIALIZABLE") as? ArrayList<String>
        if (dates != null && requireActivity() is com.torritra.ui.activity.main.MainActivity) {
            val range = android.widget.FrameLayout(requireContext()).apply { id = R.id.timeRange }
            root.addView(range)
            childFragmentManager.beginTransaction().add(R.id.timeRange, app.ui.TimeDateSelectionFragment(dates)).commit()
        }
        root.addView(Button(requireContext()).apply {
            text = getString(R.string.RESET)
            setOnClickListener { reset() }
        })
        root.addView(Button(requireContext()).apply {
            text = getString(R.string.APPLY)
            setOnClickListener { apply() }
        })
        dialog.setContentView(root)
        return dialog
    }

    private fun apply() {
        val ids = ArrayList(tags.filter { it.isChecked == true }.map { it.id ?: it.featureValue })
        categoryListener?.onCategoriesSelected(ids)
        tagListener?.onTagsSelected(ids)
        @Suppress("UNCHECKED_CAST")
        val dates = arguments?.getSerializable("ROOM_DATE_SERIALIZABLE") as? ArrayList<String>
        if (dates.isNullOrEmpty()) dateListener?.onSelectionCleared() else dateListener?.onDateSelected(dates)
        dismiss()
    }

    private fun reset() {
        tags.forEach { it.isChecked = false }
        // The owner's choices are emptied first, so the reset listener counts none.
        categoryListener?.onCategoriesSelected(ArrayList())
        resetListener?.onFilterReset()
        dismiss()
    }

    companion object {
        @JvmField val TAG: String = CompletionResult::class.java.simpleName
    }
}
