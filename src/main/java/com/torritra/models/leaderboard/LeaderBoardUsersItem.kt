/*
 * One ranked entry; currentUserRank and currentUserScore are strings, so they must be parsed
 * before numeric use.
 */
package com.torritra.models.leaderboard

data class LeaderBoardUsersItem(
    var activityLevel: String? = null,
    var id: String? = null,
    var userId: String? = null,
    var user: LeaderBoardUser? = null,
    var category: String? = null,
    var currentUserRank: String? = null,
    var currentUserScore: String? = null
)
