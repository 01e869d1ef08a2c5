package com.torritra.models.virtualBooth

class ExhibitorBookmarkResponse {
    var moduleId: String? = null
}
