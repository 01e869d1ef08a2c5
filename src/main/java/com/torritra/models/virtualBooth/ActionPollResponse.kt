package com.torritra.models.virtualBooth

/** A poll the exhibitor acted on and its status after (none once deleted). */
class ActionPollResponse {
    var pollId: String? = null
    var status: String? = null
}
