/*
 * The user's web settings: desktop and email notification channels, organiser settings, and time
 * format, language and time zone.
 */
package com.torritra.models.profile

data class WebSettings(
    var DESKTOP: NotificationChannelSettings? = null,
    var EMAIL: NotificationChannelSettings? = null,
    var organiserSetting: List<ExhibitorItem>? = null,
    var timeFormat: String? = null,
    var languageId: Int? = null,
    var timeZone: String? = null,
    var language: String? = null
)
