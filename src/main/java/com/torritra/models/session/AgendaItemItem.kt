package com.torritra.models.session

class AgendaItemItem : java.io.Serializable {
    var agendaInfo: AgendaInfo? = null
}
