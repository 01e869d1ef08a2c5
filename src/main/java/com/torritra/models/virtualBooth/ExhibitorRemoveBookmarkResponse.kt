/*
 * Reply to removing a bookmark, carrying only the affected module's id.
 */
package com.torritra.models.virtualBooth

class ExhibitorRemoveBookmarkResponse {
    var moduleId: String? = null
}
