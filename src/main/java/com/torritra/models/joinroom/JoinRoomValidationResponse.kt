package com.torritra.models.joinroom

class JoinRoomValidationResponse {
    var message: String? = null
}
