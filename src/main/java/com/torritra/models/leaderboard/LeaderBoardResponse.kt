package com.torritra.models.leaderboard

import com.torritra.models.session.AgendaInfo

class LeaderBoardResponse {
    var topLeaderBoardUsers: List<TopLeaderBoardUsers>? = null
    var leaderBoardUsers: List<LeaderBoardUsersItem>? = null
    var currentUser: LeaderBoardUsersItem? = null
    var liveAgenda: List<AgendaInfo>? = null
    var totalPages: Int? = null
}
