package com.torritra.models.onboarding

import com.torritra.models.statecall.Timezone

class Timezones {
    var timezones: List<Timezone>? = null
}
