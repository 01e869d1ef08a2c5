package com.torritra.models.roomresponse

import com.torritra.models.people.UserInfo

/** A room of the event. */
class RoomsItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var banner: String? = null
    var exhibitorLogo: String? = null
    var roomType: String? = null
    var roomStartMilli: String? = null
    var moderatorData: List<UserInfo>? = null
    /** The exhibitor (partner) whose card a tap on the room's logo opens; numeric. */
    var partnerId: String? = null
}
