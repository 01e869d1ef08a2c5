package app.bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.LayoutLoginBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.wwcca.R

/**
 * The sheet that finishes a sign-in with a code. The server's answer (ApiResponseHandler kind 8)
 * keeps the access token and closes the sheet, or tells [loginCallback] "FAILED".
 */
class LoginBottomSheet : BottomSheetDialogFragment() {

    /** Hears how the sign-in ended. */
    fun interface LoginCallback {
        fun onResult(result: String)
    }

    lateinit var binding: LayoutLoginBinding
    var loginCallback: LoginCallback? = null
    var accessToken: String? = null

    /** Hears "continue on this device" (the single-device sign-in). */
    fun interface OnContinueListener {
        fun onContinue()
    }

    var onContinueListener: OnContinueListener? = null

    /** The user's view model (the host screen's graph); DispatchRunnable kind 1 reads the user through it. */
    @JvmField val viewModel: Lazy<UserViewModel> = viewModels({ requireActivity() })

    /** The address the sign-in code went to. */
    @JvmField var email: String? = null

    fun parentActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_login, container, false)
        instance = this
        return binding.root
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
