package network

/**
 * Hands the repositories the API they call; they cast [apiService] to the API interface they use
 * (api.ApiService, api.EventBannerApi, which ApiService extends).
 */
open class AnalyticsEventBuilder(@JvmField val apiService: Any)
