package com.torritra.ui.activity.forgotpassword

import android.os.Bundle
import android.view.View
import app.base.AuthScreenActivity
import app.booth.LoginBottomSheetFragment
import app.databinding.LayoutChangePasswordBinding
import app.datetime.SecurePrefs
import app.observer2.ResponseObserver2
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.wwcca.R

/**
 * The change-password screen (the profile's Change password) for the signed-in user: the current
 * and the new password go to the server; the answer (ResponseObserver2 kind 4) closes it or shows
 * the server's message, and ends the button's loading state. A forgotten current password is set
 * anew with an emailed code (the send-a-code sheet, then SetPasswordActivity).
 */
class ChangePasswordActivity : AuthScreenActivity<LayoutChangePasswordBinding>(R.layout.layout_change_password, "ChangePasswordActivity") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = Gson().fromJson(SecurePrefs.getInstance(this)?.getString("LoggedInUserData", ""), LoginResponse::class.java)
        val email = user?.email.orEmpty()
        val views = getBinding()
        signIn.changePasswordResponse.observe(this, ResponseObserver2(this))
        views.btnSubmit.setOnClickListener {
            setButtonLoading(views.btnSubmit, true)
            signIn.changePassword(email, views.edtOldPassword.text.toString(), views.edtNewPassword.text.toString())
        }
        views.btnForgotPassword.setOnClickListener {
            LoginBottomSheetFragment.newInstance(email, SetPasswordActivity::class.java, "ChangePasswordActivity")
                .show(supportFragmentManager, LoginBottomSheetFragment.TAG)
        }
    }

    /** A loading [button] is disabled and dimmed until its call answers. */
    fun setButtonLoading(button: View, loading: Boolean) {
        button.isEnabled = !loading
        button.alpha = if (loading) 0.5f else 1.0f
    }
}
