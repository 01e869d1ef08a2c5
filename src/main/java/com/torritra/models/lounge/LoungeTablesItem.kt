package com.torritra.models.lounge

class LoungeTablesItem : java.io.Serializable {
    var id: String? = null
    var sourceId: Int = 0
    var name: String? = null
    var seats: Int? = null
    /** The people seated at the table (the lounge's people call). */
    var channelUsers: List<ChannelUsersItem>? = null
}
