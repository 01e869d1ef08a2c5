package com.torritra.models.virtualBooth

class ExhibitorCategoryListResponse {
    var list: List<String>? = null
}
