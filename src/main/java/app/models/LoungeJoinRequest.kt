/*
 * Carries a lounge table id and a user id, both empty by default.
 */
package app.models

class LoungeJoinRequest(
    var loungeTableId: String = "",
    var userId: String = ""
)
