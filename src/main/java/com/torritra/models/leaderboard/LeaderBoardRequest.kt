package com.torritra.models.leaderboard

/** A page of the leaderboard ([page] from 1) with the signed-in user's own rank ([userId]). */
class LeaderBoardRequest(
    var page: Int = 1,
    var limit: Int = 10,
    var userId: String? = null
)
