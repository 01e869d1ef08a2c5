package app.signup

import android.content.Intent
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.signup.SignUpActivity

/** After a sign-up: the home screen opens and the sign-up screen closes. */
class SignUpSuccess(val activity: SignUpActivity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
        activity.finish()
    }
}
