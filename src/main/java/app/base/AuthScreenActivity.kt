package app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The sign-in screens' common part: the screen shows [layoutId] (its binding in [binding]) with a
 * progress indicator under it that [showProgress] shows while a call runs.
 */
abstract class AuthScreenActivity(private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: ViewDataBinding
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        progress = ProgressBar(this)
        progress.visibility = View.GONE
        (binding.root as ViewGroup).addView(progress, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isProgressShowing(): Boolean = progress.visibility == View.VISIBLE
}
