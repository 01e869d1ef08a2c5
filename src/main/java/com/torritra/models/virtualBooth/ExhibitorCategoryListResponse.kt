package com.torritra.models.virtualBooth

/** The exhibitors' categories, each once. */
class ExhibitorCategoryListResponse {
    var categories: List<String>? = null
}
