package booth

import app.ui.BaseFragment

/**
 * A booth response screen; CallbackDispatcher kind 28 shows the generic error over its activity.
 * The screen lays out nothing yet: no caller reads its views.
 */
open class ResponseFragment : BaseFragment()
