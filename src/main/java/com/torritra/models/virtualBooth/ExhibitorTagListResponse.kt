package com.torritra.models.virtualBooth

class ExhibitorTagListResponse {
    var list: List<String>? = null
}
