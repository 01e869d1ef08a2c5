package fragments

import android.os.Bundle
import app.ui.EventFragment

/**
 * Home screen: the lounge tab, the lounge list app.ui.EventFragment as Happening Now opens it
 * (argument "arg_id" and the screen it came from in [EventFragment.cameFrom]).
 */
class LoungeFragment : EventFragment() {

    companion object {
        @JvmStatic
        fun newInstance(page: Int, cameFrom: String) = LoungeFragment().apply {
            EventFragment.cameFrom = cameFrom
            arguments = Bundle().apply { putInt("arg_id", page) }
        }
    }
}
