package com.torritra.models.virtualBooth

class QNAVoteListItem : java.io.Serializable {
    var id: String? = null
    var question: String? = null
}
