package com.torritra.analytics

/** The analytics names the screens log under. */
class AnalyticsEnum {
    /** The analytics service an event goes to (analytics.AnalyticsEventBuilder.logEvent's mode). */
    enum class AnalyticsModeEnum {
        AMPLITUDE
    }
}
