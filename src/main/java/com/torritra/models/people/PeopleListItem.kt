package com.torritra.models.people

/** One person of the people list (AttendeeListFragment). */
class PeopleListItem {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
}
