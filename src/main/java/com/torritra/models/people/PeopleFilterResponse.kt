package com.torritra.models.people

/** A page of the people search ([list]) and how many pages there are. */
class PeopleFilterResponse {
    var list: List<PeopleListItem>? = null
    var totalPages: Int? = null
}
