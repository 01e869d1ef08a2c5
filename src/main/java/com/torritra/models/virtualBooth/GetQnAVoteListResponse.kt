/*
 * Voted Q&A questions in two lists; the page count arrives as text.
 */
package com.torritra.models.virtualBooth

class GetQnAVoteListResponse {
    var list: List<QNAVoteListItem>? = null
    var sessionQnAVoteList: List<QNAVoteListItem>? = null
    var totalPages: String? = null
}
