package app.login

import app.bottomsheet.LoginBottomSheet
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity

/**
 * "Continue here" on the single-device sheet: the sign-in goes on on this device (the other one is
 * signed out by the server).
 */
class SingleDeviceLoginCallback(val activity: LoginWithCodeActivity, val loginResponse: LoginResponse) :
    LoginBottomSheet.OnContinueListener {
    override fun onContinue() {
        activity.proceedWithLogin(loginResponse)
    }
}
