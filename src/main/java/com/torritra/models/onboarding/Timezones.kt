package com.torritra.models.onboarding

/** The event's time zones (event/timezones). */
class Timezones {
    var timezoneList: List<com.torritra.models.statecall.Timezone>? = null
}
