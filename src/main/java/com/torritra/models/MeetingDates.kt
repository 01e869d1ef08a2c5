package com.torritra.models

/** A day on which meeting slots are offered. */
class MeetingDates {
    var date: String? = null
    var isSelected: Boolean? = null
}
