package fragments

/**
 * Home screen: the reception tab, which is app.ui.DashboardFragment (live agenda, leaderboard,
 * featured exhibitors); MainActivity names it under this name.
 */
typealias ReceptionFragment = app.ui.DashboardFragment
