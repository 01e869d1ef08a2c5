package content

import app.ui.BaseFragment

/**
 * A content screen; CallbackDispatcher kind 13 shows the generic error over its activity.
 * The screen lays out nothing yet: no caller reads its views.
 */
open class ContentFragment : BaseFragment()
