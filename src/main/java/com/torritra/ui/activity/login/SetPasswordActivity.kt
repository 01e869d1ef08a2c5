package com.torritra.ui.activity.login

import android.os.Bundle
import app.base.AuthScreenActivity
import app.databinding.ActivitySetPasswordBinding
import app.observer2.ResponseObserver2
import com.torritra.wwcca.R

/**
 * Setting a new password with the code emailed to the "EMAIL" extra (the send-a-code sheet opens
 * it). [sourceScreen] (the "SOURCE_SCREEN" extra) says who asked: from ChangePasswordActivity the
 * accepted password only closes it, else the user is signed in (ResponseObserver2 kind 7).
 */
class SetPasswordActivity : AuthScreenActivity<ActivitySetPasswordBinding>(R.layout.activity_set_password, "SetPasswordActivity") {
    var sourceScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceScreen = intent.getStringExtra("SOURCE_SCREEN")
        val email = intent.getStringExtra(LoginWithCodeActivity.EMAIL).orEmpty()
        val views = getBinding()
        views.tvEmail.text = email
        signIn.passwordResponse.observe(this, ResponseObserver2(this))
        views.btnSubmit.setOnClickListener {
            showProgress(true)
            signIn.setPassword(email, text(views.edtCode), views.edtPassword.text.toString())
        }
    }
}
