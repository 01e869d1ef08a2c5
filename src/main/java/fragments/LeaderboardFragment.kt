package fragments

/** Home screen: the leaderboard tab, which is app.ui.LeaderboardListFragment; MainActivity names it under this name. */
typealias LeaderboardFragment = app.ui.LeaderboardListFragment
