package com.torritra.models.meeting

/** A meeting party's picture file names. */
class MeetingUserPictures : java.io.Serializable {
    val thumb: String? = null
    val orignal: String? = null
}
