/*
 * Captures its host activity and the post id as the view is created, then inflates the report
 * options layout through a generic binding. The class is open, so subclasses can add behaviour.
 */
package app.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/** Reports the post [postId] (argument "postId"); the screen that opened it shows the outcome. */
open class ReportPostBottomSheet : BottomSheetDialogFragment() {

    lateinit var bottomSheetDialog: Dialog
    var postId: String? = null
    lateinit var hostActivity: Activity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostActivity = requireActivity()
        // The "postId" argument wins; without it, a value assigned to postId before showing is
        // kept.
        postId = arguments?.getString("postId") ?: postId
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.report_options, container, false).root
    }
}
