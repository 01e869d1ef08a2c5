/*
 * A page of FeedsItem posts, with the total page count.
 */
package com.torritra.models.feeds

class FeedResponse {
    var feeds: ArrayList<FeedsItem>? = null
    var totalPages: Int? = null
}
