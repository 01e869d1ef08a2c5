package app.booth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutForgotPasswordBinding
import app.observer2.ResponseObserver2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.viewmodels.login.SignInViewModel
import com.torritra.wwcca.R

/**
 * The send-a-code sheet: the server emails a code to the address typed, and the screen that takes
 * the code opens (argument "NEXT_SCREEN": signing in with it, or setting a new password, with the
 * sheet's other arguments as extras). A refused address shows the server's message over the screen
 * (ResponseObserver2 kind 21).
 */
class LoginBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: LayoutForgotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_forgot_password, container, false)
        binding.edtEmail.setText(arguments?.getString(LoginWithCodeActivity.EMAIL))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val signIn = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SignInViewModel::class.java]
        signIn.codeResponse.observe(viewLifecycleOwner, ResponseObserver2(this))
        signIn.codeResponse.observe(viewLifecycleOwner) { if (it.error == null) openNextScreen() }
        binding.btnSendCode.setOnClickListener { signIn.sendCode(binding.edtEmail.text.toString().trim()) }
    }

    private fun openNextScreen() {
        val arguments = requireArguments()
        val intent = Intent(requireContext(), Class.forName(arguments.getString(NEXT_SCREEN)!!))
        intent.putExtras(arguments)
        intent.putExtra(LoginWithCodeActivity.EMAIL, binding.edtEmail.text.toString().trim())
        startActivity(intent)
        dismiss()
    }

    companion object {
        const val TAG = "LoginBottomSheetFragment"
        const val NEXT_SCREEN = "NEXT_SCREEN"

        /** The sheet for [email], going on to [next]; [sourceScreen] is handed on as "SOURCE_SCREEN". */
        fun newInstance(email: String?, next: Class<*>, sourceScreen: String?) = LoginBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(LoginWithCodeActivity.EMAIL, email)
                putString(NEXT_SCREEN, next.name)
                putString("SOURCE_SCREEN", sourceScreen)
            }
        }
    }
}
