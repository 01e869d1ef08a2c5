package com.torritra.models.virtualBooth

/** The user's answer on a booth: upvote "YES" or "NO", with an optional comment. */
class BoothUpvoteRequest(var boothId: String? = null, var comment: String? = null, var upvote: String? = null)
