/*
 * Paging values (limit and offset), plus calendar display and time zone, for the meetings list.
 */
package com.torritra.models.meeting

class MeetingRequest {
    var limit: Int? = null
    var offset: Int? = null
    var calenderDisplay: String? = null
    var time_zone: String? = null
}
