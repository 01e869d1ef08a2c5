/*
 * Poll state after a vote: the options, a String-to-Double result map and the total votes.
 */
package com.torritra.models.feeds

class VoteResponse {
    var option: List<OptionItem>? = null
    var result: Map<String, Double>? = null
    var totalVotes: Int? = null
}
