package com.torritra.models.virtualBooth

/** A poll, with its options and results. */
class PollListItem : java.io.Serializable {
    /** The poll's id (the poll card's actions name it). */
    var id: String? = null
    var pollQuestion: String? = null
    var pollStatus: String? = null
    var sessionPollStatusType: String? = null
    var isShowPollReuslt: String? = null
    var totalHits: Int? = null
    var option: List<GetOptionItem>? = null
    var result: Map<String?, Double>? = null
    var pollResult: Map<String?, Double>? = null
    var selectedOptions: Map<String?, String>? = null
}
