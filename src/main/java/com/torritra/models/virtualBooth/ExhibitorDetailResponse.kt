package com.torritra.models.virtualBooth

/** A booth's page: who the exhibitor is, its contact person, products and downloadable resources. */
class ExhibitorDetailResponse {
    var id: String? = null
    var name: String? = null
    var category: String? = null
    var description: String? = null
    var contactId: String? = null
    var products: List<String>? = null
    var resources: List<ResourceItem>? = null
}

/** A file a booth offers; the user can keep it in the briefcase. */
class ResourceItem {
    var id: String? = null
    var name: String? = null
}
