/*
 * One meeting party's name, job, organisation and pictures; every field is read-only and nullable.
 */
package com.torritra.models.meeting

/** One party of a meeting. */
class MeetingUser : java.io.Serializable {
    val firstName: String? = null
    val lastName: String? = null
    val designation: String? = null
    val organisationName: String? = null
    val profilePictures: MeetingUserPictures? = null
}
