package app.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutFeedBackBottomSheetBinding
import com.torritra.wwcca.R

/**
 * The rating sheet: the rated person's header (ResponseObserver2 kind 18 fills name, title,
 * picture and cover from the person's details) over a five-star bar (its failures show through
 * ActionDispatcher kind 13). Its Hilt base HiltBottomSheetSurface hands it to the graph's fragment
 * component on attach.
 */
class RatingDialogFragment : HiltBottomSheetSurface() {
    lateinit var layoutBottomSheetBinding: LayoutFeedBackBottomSheetBinding
    lateinit var bottomSheet: Dialog
    var hostContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState)
        return bottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_feed_back_bottom_sheet, container, false)
        return layoutBottomSheetBinding.root
    }
}
