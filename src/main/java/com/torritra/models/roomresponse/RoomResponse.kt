package com.torritra.models.roomresponse

class RoomResponse {
    var rooms: ArrayList<RoomsItem>? = null
    var room: RoomsItem? = null
    var totalPages: String? = null
}
