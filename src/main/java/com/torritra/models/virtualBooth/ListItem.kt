package com.torritra.models.virtualBooth

/** A Q&A question: its id, text and (once given) its answer; QnaAdapter shows them. */
class ListItem : java.io.Serializable {
    var id: String? = null
    var question: String? = null
    var answer: String? = null
}
