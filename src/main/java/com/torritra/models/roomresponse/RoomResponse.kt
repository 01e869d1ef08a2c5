package com.torritra.models.roomresponse

class RoomResponse {
    // Read-only, so a checked list stays non-null (Gson sets it).
    val rooms: ArrayList<RoomsItem>? = null
    var room: RoomsItem? = null
    var totalPages: String? = null
}
