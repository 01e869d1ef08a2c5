package com.torritra.models.leaderboard

/** A way to earn leaderboard points: the action and the points it gives. */
class LeaderBoardPointsResponse {
    var title: String? = null
    var points: Int? = null
}
