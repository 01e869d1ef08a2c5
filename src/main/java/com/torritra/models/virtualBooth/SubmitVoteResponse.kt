package com.torritra.models.virtualBooth

/** The poll the user voted in, with its counts after the vote. */
class SubmitVoteResponse {
    var poll: PollListItem? = null
}
