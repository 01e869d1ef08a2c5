package ui

import app.ui.BaseFragment

/**
 * A dashboard screen; CallbackDispatcher kind 18 only checks that it is still attached.
 * The screen lays out nothing yet: no caller reads its views.
 */
open class DashboardFragment : BaseFragment()
