package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torritra.common.AppFragmentState

/**
 * Shows a screen's sections in its fragment container: each section the screen has is registered
 * with the fragment that shows it; asking for a section puts that fragment (with its arguments)
 * into the container, on the back stack (over the section shown, kept as it is) when asked.
 */
class NavigationHost(private val fragmentManager: FragmentManager, private val containerId: Int) {

    private val sections = HashMap<AppFragmentState, () -> Fragment>()

    /** The section on show, or null before the first one. */
    var current: AppFragmentState? = null
        private set

    fun register(state: AppFragmentState, maker: () -> Fragment): NavigationHost {
        sections[state] = maker
        return this
    }

    /** Shows [state]'s fragment; false when the screen has no such section. */
    fun navigateTo(state: AppFragmentState, arguments: Bundle?, addToBackStack: Boolean): Boolean {
        val fragment = sections[state]?.invoke() ?: return false
        if (arguments != null) fragment.arguments = arguments
        val transaction = fragmentManager.beginTransaction()
        // A section put on the back stack goes over the one shown, which keeps its view for the way back.
        val shown = fragmentManager.findFragmentById(containerId)
        if (addToBackStack && shown != null) transaction.hide(shown).add(containerId, fragment, state.name)
        else transaction.replace(containerId, fragment, state.name)
        if (addToBackStack) transaction.addToBackStack(state.name)
        transaction.commit()
        current = state
        return true
    }

    /**
     * Goes back to the section shown before; with [refresh] that section's fragment is made anew
     * (so it loads again), else the one kept on the back stack comes back.
     */
    fun navigateBack(refresh: Boolean) {
        fragmentManager.popBackStackImmediate()
        val shown = fragmentManager.findFragmentById(containerId) ?: return
        val state = AppFragmentState.values().firstOrNull { it.name == shown.tag } ?: return
        if (refresh) navigateTo(state, shown.arguments, false) else current = state
    }

    /** The fragment the container shows now (TaskDispatcher kind 25 titles the toolbar after it). */
    fun currentFragment(): Fragment? = fragmentManager.findFragmentById(containerId)

    fun navigate(state: AppFragmentState, arguments: Bundle?, addToBackStack: Boolean) =
        navigateTo(state, arguments, addToBackStack)

    fun showFragment(state: AppFragmentState, arguments: Bundle?, addToBackStack: Boolean) =
        navigateTo(state, arguments, addToBackStack)
}
