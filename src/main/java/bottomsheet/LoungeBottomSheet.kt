package bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutLoungeJoinBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.customview.ProgressButton
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.wwcca.R

/**
 * The sheet to join a lounge table: the table, a join button with a spinner and a loading bar.
 * The join's answer (ApiResponseHandler kind 5) stops both and closes the sheet.
 */
class LoungeBottomSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutLoungeJoinBinding

    /** The table to join, set before the sheet is shown. */
    var loungeTable: LoungeTablesItem? = null

    fun mainBinding() = layoutBottomSheetBinding

    fun hostActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lounge_join, container, false)
        layoutBottomSheetBinding.tvTableName.text = loungeTable?.id.orEmpty()
        return layoutBottomSheetBinding.root
    }

    /** Shows [button]'s spinner while its call runs ([loading]), its label again after. */
    fun showButtonProgress(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
