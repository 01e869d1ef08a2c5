package com.torritra.models.feeds

/** A poll option and its votes. */
class OptionItem : java.io.Serializable {
    var id: String? = null
    var title: String? = null
    var count: Int? = null
    var isVote: Boolean? = null
    var voters: List<String>? = null
}
