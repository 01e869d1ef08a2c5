/*
 * The reply to a briefcase action, carrying only a message text.
 */
package com.torritra.models.profile

class BriefcaseActionResponse {
    var message: String? = null
}
