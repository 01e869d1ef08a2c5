package com.torritra.ui.activity.login

import android.os.Bundle
import app.base.AuthScreenActivity
import com.torritra.wwcca.R

/**
 * Setting a new password, shown from its layout. [sourceScreen] (the "SOURCE_SCREEN" extra) says
 * who opened it: from ChangePasswordActivity the accepted password only closes it, else the user
 * is signed in (ResponseObserver2 kind 7).
 */
class SetPasswordActivity : AuthScreenActivity(R.layout.activity_set_password) {
    var sourceScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceScreen = intent.getStringExtra("SOURCE_SCREEN")
    }
}
