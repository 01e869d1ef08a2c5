package content

import app.ui.BaseFragment

/**
 * A content list screen; CallbackDispatcher kind 14 shows the generic error over its activity.
 * The screen lays out nothing yet: no caller reads its views.
 */
open class ContentListFragment : BaseFragment()
