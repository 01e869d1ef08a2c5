/*
 * Update-check reply; every field is nullable, so callers must handle a missing flag or link.
 */
package com.torritra.models.appupdate

class AppUpdateResponse {
    var isUpateAvailable: Boolean? = null
    var compulsory: Boolean? = null
    var buttonTitle: String? = null
    var message: String? = null
    var link: String? = null
}
