package com.torritra.models.lounge

class LoungePeopleResponse {
    var channelUsers: List<ChannelUsersItem>? = null
    var totalPages: Int? = null
}
