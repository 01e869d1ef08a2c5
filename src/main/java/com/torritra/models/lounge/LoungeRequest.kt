package com.torritra.models.lounge

/** The lounge tables asked for: a page ([page] from 1) and the organisations chosen in the filter (none: all). */
class LoungeRequest(
    var page: Int = 1,
    var limit: Int = 10,
    var organisationIds: List<String>? = null
)
