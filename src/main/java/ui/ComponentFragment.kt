package ui

import app.ui.BaseFragment

/**
 * A component screen; CallbackDispatcher kind 17 only checks that it is still attached.
 * The screen lays out nothing yet: no caller reads its views.
 */
open class ComponentFragment : BaseFragment()
