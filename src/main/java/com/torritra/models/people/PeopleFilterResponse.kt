package com.torritra.models.people

class PeopleFilterResponse {
    var list: List<UserInfo>? = null
    var totalPages: Int? = null
}
