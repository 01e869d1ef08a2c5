package bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.databinding.LayoutLoungeJoinBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.models.LoungeJoinRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.wwcca.R

/**
 * The sheet to join a lounge table: the table, a join button with a spinner and a loading bar.
 * Join sends the signed-in user to the table (LoungeViewModel.joinLounge); the answer
 * (ApiResponseHandler kind 5) keeps the seat, stops both and closes the sheet; a refusal shows.
 */
class LoungeBottomSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutLoungeJoinBinding
    lateinit var viewModel: LoungeViewModel

    /** The table to join, set before the sheet is shown. */
    var loungeTable: LoungeTablesItem? = null

    fun mainBinding() = layoutBottomSheetBinding

    fun hostActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lounge_join, container, false)
        layoutBottomSheetBinding.tvTableName.text = loungeTable?.name ?: loungeTable?.id.orEmpty()
        layoutBottomSheetBinding.txtSubmit.setText(getString(R.string.JOIN))
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val table = loungeTable ?: return dismiss()
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[LoungeViewModel::class.java]
        viewModel.joinResponse.observe(viewLifecycleOwner, ApiResponseHandler(this, table))
        viewModel.joinError.observe(viewLifecycleOwner) { error ->
            layoutBottomSheetBinding.progressView.hide()
            showButtonProgress(layoutBottomSheetBinding.txtSubmit, false)
            UiUtils.showErrorDialog(requireActivity(), error, "", false)
        }
        layoutBottomSheetBinding.txtSubmit.setOnClickListener { join(table) }
    }

    /** Asks for a seat at [table] for the signed-in user. */
    fun join(table: LoungeTablesItem) {
        val userId = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()
        layoutBottomSheetBinding.progressView.show()
        showButtonProgress(layoutBottomSheetBinding.txtSubmit, true)
        viewModel.joinLounge(Request(Payload(LoungeJoinRequest(table.id.orEmpty(), userId))))
    }

    /** Shows [button]'s spinner while its call runs ([loading]), its label again after. */
    fun showButtonProgress(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
