package com.torritra.models.navigate

/** Which feed actions the event allows ("YES"/"NO"). */
class CommunityFunctionality {
    var post: String? = null
    var photo: String? = null
    var video: String? = null
    var poll: String? = null
    var intro: String? = null
    var vote: String? = null
    var comment: String? = null
}
