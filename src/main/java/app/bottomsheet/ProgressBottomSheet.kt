package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.base.ApiResponseHandler
import app.databinding.FragmentYesNoBottomSheetBinding
import app.observer2.ResponseObserver2
import com.torritra.customview.ProgressButton
import com.torritra.models.error.Error
import com.torritra.wwcca.R

/**
 * A yes/no sheet whose yes button shows a spinner while the action it confirms ([onYes]) runs; the
 * action's end ([done], ApiResponseHandler kind 6) stops the spinner and closes the sheet, and its
 * failure ([failure], ResponseObserver2 kind 17) is shown.
 */
class ProgressBottomSheet : HiltBottomSheetSheet() {
    lateinit var binding: FragmentYesNoBottomSheetBinding

    /** The question the sheet asks, set before it is shown. */
    var message: String? = null

    /** The action Yes confirms. */
    var onYes: (() -> Unit)? = null

    /** The action has ended (null: without an error). */
    val done = MutableLiveData<Error?>()

    /** The action failed. */
    val failure = MutableLiveData<Error?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yes_no_bottom_sheet, container, false)
        binding.tvMessage.text = message.orEmpty()
        binding.btnYes.setText(R.string.YES)
        binding.btnNo.setOnClickListener { dismiss() }
        binding.btnYes.setOnClickListener {
            showButtonProgress(binding.btnYes, true)
            onYes?.invoke()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        done.observe(viewLifecycleOwner, ApiResponseHandler(this, binding.btnYes))
        failure.observe(viewLifecycleOwner, ResponseObserver2(this))
    }

    fun showButtonProgress(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
