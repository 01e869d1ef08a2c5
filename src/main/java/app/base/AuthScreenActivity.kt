package app.base

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.torritra.viewmodels.login.SignInViewModel

/**
 * The sign-in screens' common part: the screen shows [layoutId] (its binding from [getBinding]),
 * the base's progress layer shows while a call runs, and [signIn] makes the calls.
 */
abstract class AuthScreenActivity<B : ViewDataBinding>(private val layoutId: Int, screenName: String) :
    BaseBindingActivity(screenName) {
    private lateinit var views: B

    val signIn: SignInViewModel by lazy { ViewModelProvider(this)[SignInViewModel::class.java] }

    fun getBinding(): B = views

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = DataBindingUtil.setContentView(this, layoutId)
    }

    fun showProgress(show: Boolean) = if (show) showProgress() else hideProgress()

    /** What was typed in [field], without surrounding spaces. */
    fun text(field: EditText) = field.text.toString().trim()
}
