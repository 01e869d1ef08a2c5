package com.torritra.ui.activity.profile

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.datetime.SecurePrefs
import com.torritra.wwcca.R
import profile.BaseProfileActivity

/** Opened from the home screen's toolbar: the signed-in user's profile, shown from its layout. */
class ProfileActivity : BaseProfileActivity<ViewDataBinding>("ProfileActivity") {
    /** The profile settings' view model (z_2 kind 20 saves a settings change through it). */
    @JvmField val viewModelLazy: Lazy<com.torritra.viewmodels.user.ProfileSettingViewModel> = lazy {
        androidx.lifecycle.ViewModelProvider(this).get(com.torritra.viewmodels.user.ProfileSettingViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        findViewById<android.view.View>(R.id.btnChangePassword)?.setOnClickListener {
            startActivity(android.content.Intent(this, com.torritra.ui.activity.forgotpassword.ChangePasswordActivity::class.java))
        }
    }

    /**
     * Signs the user out on this device (the settings screen's logout, ResponseObserver kind 9):
     * the access token and the signed-in user's name, picture and id are cleared.
     */
    fun logout() {
        val prefs = SecurePrefs.getInstance(this) ?: return
        for (key in listOf("AccessToken", "AccessToken_", "LoggedInUserFirstName", "LoggedInUserLastName",
                "LoggedInUserProfileThumb", "LoggedInUSerMongoId")) {
            prefs.putString(key, "")
        }
    }
}
