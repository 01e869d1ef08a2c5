/*
 * A contest as listed, Serializable for Java serialization; isWinnerDeclared is an Int flag, not a
 * Boolean.
 */
package com.torritra.models.contest

class ContestListItem : java.io.Serializable {
    var id: String? = null
    var contestName: String? = null
    var contestType: String? = null
    var isWinnerDeclared: Int? = null
    var rules: String? = null
    var banner: String? = null
    var feedCount: Int? = null
    var endMili: Long? = null
}
