package com.torritra.models.leaderboard

/** A way to earn leaderboard points, and how many. */
class LeaderBoardPointsResponse {
    var activity: String? = null
    var points: String? = null
}
