/*
 * A top-ranked entry, like LeaderBoardUsersItem but without category, rank or score.
 */
package com.torritra.models.leaderboard

class TopLeaderBoardUsers {
    var activityLevel: String? = null
    var id: String? = null
    var userId: String? = null
    var user: LeaderBoardUser? = null
}
