/*
 * One page of an exhibitor's team members and the total page count.
 */
package com.torritra.models.virtualBooth

class ExhibitorTeamMemberResponse {
    var members: List<MembersItem>? = null
    var totalPages: Int? = null
}
