package app.callbacks

import android.content.Context

/**
 * The base of the exhibitor central screens (ExhibitorCentralFragment2): the app's base fragment,
 * whose attached context it names [fragmentContext].
 */
abstract class BaseFragment : app.ui.BaseFragment() {
    val fragmentContext: Context? get() = mContext
}
