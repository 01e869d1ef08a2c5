/*
 * An organisation's id, name and type, as UserInteractionResponse lists them.
 */
package com.torritra.models.userinteraction

class OrganisationListItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var type: String? = null
}
