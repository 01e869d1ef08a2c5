package com.torritra.models.virtualBooth

/** A Q&A question with the votes it has. */
class QNAVoteListItem : java.io.Serializable {
    var id: String? = null
    var question: String? = null
    var votes: Int? = null
}
