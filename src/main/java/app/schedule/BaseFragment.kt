package app.schedule

/**
 * The Meetings tab's base: the first commit's Hilt base app.ui.LegacyComponentFragment (through
 * LegacyFragmentTarget, the type it injects), whose view models come from the graph's factory.
 */
typealias BaseFragment = app.ui.LegacyFragmentTarget
