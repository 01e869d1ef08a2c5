package app.feeds.ui

/**
 * The feed tab's base: the first commit's Hilt base app.ui.HiltBaseFragment (through
 * InjectedBaseFragment, the type it injects) on app.ui.BaseFragment; its view models come from the
 * graph's factory.
 */
typealias BaseFragment = app.ui.InjectedBaseFragment
