package app.dialog

import androidx.fragment.app.DialogFragment
import app.ui.BoothFragment

/** The room partner's dialog (DispatchingClickListener kind 1): the partner's booth upvote dialog. */
object DialogFactory {
    const val TAG = "DialogFactory"

    /** The booth dialog for the partner [partnerId] (its booth id). */
    @JvmStatic
    fun newInstance(partnerId: Int): DialogFragment = BoothFragment.newInstance(partnerId.toString())
}
