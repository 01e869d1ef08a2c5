package com.torritra.models.virtualBooth

/** The exhibitor the user bookmarked. */
class ExhibitorBookmarkResponse {
    var exhibitorId: String? = null
}
