package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentYesNoBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.customview.ProgressButton
import com.torritra.wwcca.R

/**
 * A yes/no sheet whose yes button shows a spinner while the action it confirms runs; the action's
 * end (ApiResponseHandler kind 6) stops the spinner, closes the sheet and shows any error.
 */
class ProgressBottomSheet : HiltBottomSheetSheet() {
    lateinit var binding: FragmentYesNoBottomSheetBinding

    /** The question the sheet asks, set before it is shown. */
    var message: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yes_no_bottom_sheet, container, false)
        binding.tvMessage.text = message.orEmpty()
        binding.btnNo.setOnClickListener { dismiss() }
        return binding.root
    }

    fun showButtonProgress(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
