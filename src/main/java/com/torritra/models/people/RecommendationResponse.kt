/*
 * The recommended people; both the list and each of its entries may be null.
 */
package com.torritra.models.people

class RecommendationResponse {
    var recommendation: List<RecommendationItem?>? = null
}
