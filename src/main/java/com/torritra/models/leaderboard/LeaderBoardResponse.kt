/*
 * Leaderboard page: the top users, a ranked list, the current user's own entry and the page count.
 */
package com.torritra.models.leaderboard

class LeaderBoardResponse {
    var topLeaderBoardUsers: List<TopLeaderBoardUsers>? = null
    var leaderBoardUsers: List<LeaderBoardUsersItem>? = null
    var currentUser: LeaderBoardUsersItem? = null
    var totalPages: Int? = null
}
