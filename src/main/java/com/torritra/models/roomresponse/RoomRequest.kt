package com.torritra.models.roomresponse

class RoomRequest {
    var page: Int? = null
    var limit: Int? = null
}
