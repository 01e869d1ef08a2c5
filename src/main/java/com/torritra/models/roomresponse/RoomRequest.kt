package com.torritra.models.roomresponse

/** The rooms list's request: which page (from 1) of how many rooms, of the chosen organisations (none: all), or one room ([roomId]). */
class RoomRequest {
    var page: Int? = null
    var limit: Int? = null
    var organisationIds: List<String>? = null
    var roomId: String? = null
}
