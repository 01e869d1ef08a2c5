package fragments

/**
 * Home screen: the happening-now tab, which is app.ui.SessionTabsFragment (the Agenda, Lounge and
 * Rooms tabs the event shows, with the sponsor banner); MainActivity names it under this name.
 */
typealias HappeningNowFragment = app.ui.SessionTabsFragment
