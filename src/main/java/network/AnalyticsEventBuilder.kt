package network

/** Hands the repositories of session.data the API they call (they cast it to api.ApiService). */
class AnalyticsEventBuilder(@JvmField val apiService: Any)
