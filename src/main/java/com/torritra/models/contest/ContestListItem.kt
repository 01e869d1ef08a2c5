package com.torritra.models.contest

class ContestListItem : java.io.Serializable {
    var id: String? = null
    var contestName: String? = null
    var contestType: String? = null
    var isWinnerDeclared: Int? = null
}
