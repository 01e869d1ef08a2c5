/*
 * The reply to a meeting request, carrying only a message text.
 */
package com.torritra.models.meeting

class SetMeetingResponse {
    var message: String? = null
}
