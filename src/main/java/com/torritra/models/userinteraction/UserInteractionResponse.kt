/*
 * The reply that carries a person's saved notes or a list of organisations.
 */
package com.torritra.models.userinteraction

class UserInteractionResponse {
    var notes: String? = null
    var organisationList: List<OrganisationListItem>? = null
}
