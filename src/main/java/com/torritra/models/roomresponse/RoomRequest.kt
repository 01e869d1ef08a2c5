package com.torritra.models.roomresponse

/** The rooms list's request: which page (from 1) of how many rooms. */
class RoomRequest {
    var page: Int? = null
    var limit: Int? = null
}
