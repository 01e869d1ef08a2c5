package com.torritra.models.people

class SimilarProfile {
    var list: List<UserInfo>? = null
}
