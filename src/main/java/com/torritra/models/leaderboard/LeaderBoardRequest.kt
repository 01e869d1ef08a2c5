package com.torritra.models.leaderboard

class LeaderBoardRequest {
    var page: Int? = null
    var limit: Int? = null
    var isMe: Boolean? = null
}
