package ui

/**
 * CallbackDispatcher kind 17's component screen: the first commit's app.ui.ComponentFragment (the
 * Hilt base of the Happening Now tabs), which the dispatcher names under this package.
 */
typealias ComponentFragment = app.ui.ComponentFragment
