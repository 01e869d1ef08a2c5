package com.torritra.models.session

import com.torritra.models.people.UserInfo

/** A session of the agenda, with its speakers. */
class AgendaItemItem : java.io.Serializable {
    val title: String? = null
    var agendaInfo: AgendaInfo? = null
    val speakers: List<UserInfo>? = null
}
