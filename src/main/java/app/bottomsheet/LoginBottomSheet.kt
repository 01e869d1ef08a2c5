package app.bottomsheet

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.databinding.BottomSheetSingleDeviceAlertBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.viewmodels.login.SignInViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.wwcca.R

/**
 * The single-device sheet (ResponseObserver2 kind 6 shows it when the event allows one device and
 * the user is signed in on another). It names the user, read by the address being signed in
 * (DispatchRunnable kind 1). Continue here asks the server to sign the other devices out; its answer
 * (ApiResponseHandler kind 8) keeps [accessToken] and closes the sheet, and the sign-in goes on
 * through [onContinueListener]; a refusal tells [loginCallback] "FAILED" and the sheet stays.
 * Cancel closes it without signing in.
 */
class LoginBottomSheet : BottomSheetDialogFragment() {

    /** Hears how the sign-in ended. */
    fun interface LoginCallback {
        fun onResult(result: String)
    }

    lateinit var binding: BottomSheetSingleDeviceAlertBinding
    var accessToken: String? = null

    /** Whether Continue here was asked and not refused. */
    private var continued = false
    var loginCallback: LoginCallback? = LoginCallback { continued = false }

    /** Hears "continue on this device" (the single-device sign-in). */
    fun interface OnContinueListener {
        fun onContinue()
    }

    var onContinueListener: OnContinueListener? = null

    /** The user's view model (the host screen's graph); DispatchRunnable kind 1 reads the user through it. */
    @JvmField val viewModel: Lazy<UserViewModel> =
        viewModels({ requireActivity() }, { requireActivity().defaultViewModelProviderFactory })

    /** The address being signed in. */
    @JvmField var email: String? = null

    fun parentActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_single_device_alert, container, false)
        isCancelable = false
        instance = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        email = (activity as? LoginWithCodeActivity)?.email
        viewModel.value.signUpResponse.observe(viewLifecycleOwner) { response ->
            val name = response.success?.data?.firstName
            if (response.error == null && name != null) binding.tvMessage.text = getString(R.string.SIGNED_IN_ELSEWHERE_AS, name)
        }
        view.post(DispatchRunnable(this))
        val signIn = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SignInViewModel::class.java]
        signIn.continueResponse.observe(viewLifecycleOwner, ApiResponseHandler(this, accessToken))
        binding.btnContinue.setOnClickListener {
            continued = true
            signIn.continueHere(accessToken.orEmpty())
        }
        binding.btnCancel.setOnClickListener {
            continued = false
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (continued) {
            continued = false
            onContinueListener?.onContinue()
        }
    }

    override fun onDestroyView() {
        if (instance === this) instance = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "LoginBottomSheet"

        /** The sheet on screen, if any. */
        @JvmField
        var instance: LoginBottomSheet? = null
    }
}
