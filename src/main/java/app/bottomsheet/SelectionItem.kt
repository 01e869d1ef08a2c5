package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutOptionsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * A sheet offering the options of its "OPTIONS" argument, one row each; the one tapped becomes
 * [selected], [listener] hears it and the sheet closes. A failed call of its host shows over it
 * (ResponseObserver2 kind 20).
 */
class SelectionItem : BottomSheetDialogFragment() {
    lateinit var binding: LayoutOptionsBottomSheetBinding
    var listener: OnSelectionListener? = null
    var selected: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_options_bottom_sheet, container, false)
        val root = binding.root as LinearLayout
        val padding = (resources.displayMetrics.density * 16).toInt()
        arguments?.getStringArrayList("OPTIONS").orEmpty().forEach { option ->
            root.addView(TextView(requireContext()).apply {
                text = option
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    selected = option
                    listener?.onSelected(this@SelectionItem)
                    dismiss()
                }
            })
        }
        return root
    }

    companion object {
        const val TAG = "SelectionItem"
    }
}
