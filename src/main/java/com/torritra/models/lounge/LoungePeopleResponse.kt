package com.torritra.models.lounge

/** The people seated in the lounge: each table with its [LoungeTablesItem.channelUsers]. */
class LoungePeopleResponse {
    var loungeTables: List<LoungeTablesItem>? = null
}
