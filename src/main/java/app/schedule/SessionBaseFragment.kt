package app.schedule

import app.ui.InjectedPlainFragment

/**
 * The Sessions tab's base: the first commit's Hilt base app.ui.HiltPlainFragment (through
 * InjectedPlainFragment, the type it injects), whose view models come from the graph's factory.
 */
abstract class SessionBaseFragment : InjectedPlainFragment()
