package com.torritra.models.meeting

import com.torritra.models.MeetingDates

/** The days a person has free meeting slots on. */
class MeetingDatesResponse {
    var dates: List<MeetingDates>? = null
}
