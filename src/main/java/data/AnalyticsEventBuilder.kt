package data

/** network.AnalyticsEventBuilder under the name eventbanner's repository uses, the API as [service]. */
class AnalyticsEventBuilder(service: Any) : network.AnalyticsEventBuilder(service) {
    val service: Any get() = apiService
}
