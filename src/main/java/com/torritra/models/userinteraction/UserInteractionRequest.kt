package com.torritra.models.userinteraction

class UserInteractionRequest {
    var userId: String? = null
    var notes: String? = null
}
