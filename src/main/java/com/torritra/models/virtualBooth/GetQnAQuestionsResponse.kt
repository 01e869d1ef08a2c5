/*
 * One page of Q&A questions and the total number of pages.
 */
package com.torritra.models.virtualBooth

class GetQnAQuestionsResponse {
    var list: List<ListItem>? = null
    var totalPages: Int? = null
}
