package app.ui

import app.databinding.ActionBinding
import com.torritra.ui.activity.main.MainActivity

/**
 * The app's delayed tasks: for MainActivity it shows the bottom bar again once the drawer sheet
 * is hidden; for FragmentComponent it loads the next page (posted 500 ms after the scroll reached
 * the end); for an ActionBinding it enables the action button again (posted 200 ms after a tap).
 */
class DelayedTaskDispatcher private constructor(private val kind: Int, private val target: Any) : Runnable {

    constructor(activity: MainActivity) : this(0, activity)

    constructor(fragment: FragmentComponent) : this(1, fragment)

    constructor(actionBinding: ActionBinding) : this(2, actionBinding)

    override fun run() {
        when (kind) {
            0 -> {
                val bottomBar = (target as MainActivity).mBinding.tabLayout.viewDrawerBottom
                bottomBar.clearAnimation()
                bottomBar.alpha = 1f
                bottomBar.animate().translationY(0f).setDuration(700)
            }
            1 -> (target as FragmentComponent).loadNextPage()
            else -> (target as ActionBinding).actionButton.isEnabled = true
        }
    }
}
