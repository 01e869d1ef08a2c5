package com.torritra.models.joinroom

/** A room to check, enter or list the people of: the room, the signed-in user, and the people's page (from 0). */
class JoinRoomRequest(
    var roomId: String? = null,
    var userId: String? = null,
    var page: Int = 0
)
