package com.torritra.models.exhibitorcentral

/**
 * The exhibitor's booth as its team manages it: the engagement switches (1 is on), the booth's
 * information and call to action, its products and product videos.
 */
class ExhibitorResponse {
    var liveChat: Int? = null
    var qna: Int? = null
    var qnaModeration: Int? = null
    var livePolls: Int? = null
    var qnaAnonymous: Int? = null
    var exhibitorId: String? = null
    var name: String? = null
    var description: String? = null
    var boothName: String? = null
    var ctaTitle: String? = null
    var ctaUrl: String? = null
    var website: String? = null
    var products: List<ExhibitorItemEntry>? = null
    var videos: List<ExhibitorItemEntry>? = null
    var brochures: List<ExhibitorItemEntry>? = null
}

/** A product or brochure (name, file) or a product video (title, address) of the booth. */
class ExhibitorItemEntry {
    var id: String? = null
    var name: String? = null
    var fileUrl: String? = null
    var title: String? = null
    var url: String? = null
}
