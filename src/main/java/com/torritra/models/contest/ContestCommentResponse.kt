package com.torritra.models.contest

class ContestCommentResponse {
    var comment: Comment? = null
}
