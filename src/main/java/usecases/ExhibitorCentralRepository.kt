package usecases

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import dao.ResponseCache
import io.reactivex.Observable

/** Exhibitor central: the booth's analytics, its active users, the analytics export, its settings. */
class ExhibitorCentralRepository(val repository: ExhibitorCentralData) {
    sealed class AnalyticsState {
        object Loading : AnalyticsState()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorAnalyticsResponse>) : AnalyticsState()
        class Failed(@JvmField val throwable: Throwable) : AnalyticsState()
    }

    sealed class ActiveUsersState {
        object Loading : ActiveUsersState()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) : ActiveUsersState()
        class Failed(@JvmField val throwable: Throwable) : ActiveUsersState()
    }

    sealed class DownloadsState {
        object Loading : DownloadsState()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorAnalyticsDownloadResponse>) : DownloadsState()
        class Failed(@JvmField val throwable: Throwable) : DownloadsState()
    }

    sealed class ExhibitorsState {
        object Loading : ExhibitorsState()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorResponse>) : ExhibitorsState()
        class Failed(@JvmField val throwable: Throwable) : ExhibitorsState()
    }
}

/** A call as the view model chains it (asApiCall and toApiCall are the same stream). */
class ApiCall<T : Any>(private val calls: Observable<T>) {
    fun asApiCall(): Observable<T> = calls
    fun toApiCall(): Observable<T> = calls
}

/** Exhibitor central's calls; the last analytics answer is kept for showing until a refresh. */
class ExhibitorCentralData(private val api: ApiService) {
    private val analytics = ResponseCache<CommonResponse<ExhibitorAnalyticsResponse>>()

    fun getCachedAnalytics() = ApiCall(analytics.latest().toObservable())

    /** Forgets the kept analytics (before a refresh). */
    fun clearAnalytics() = analytics.clear()

    fun getAnalytics() = ApiCall(api.getExhibitorAnalytics().doOnSuccess { analytics.insert(it).subscribe() }.toObservable())

    fun getActiveUsers(request: Request<*>) = ApiCall(api.getExhibitorActiveUsers(any(request)).toObservable())

    fun getDownloads(request: Request<*>) = ApiCall(api.getExhibitorDownloads(any(request)).toObservable())

    /** Retrofit takes no wildcard bodies; any payload goes out as JSON. */
    @Suppress("UNCHECKED_CAST")
    private fun any(request: Request<*>) = request as Request<Any>

    fun getExhibitors(request: Request<*>) = ApiCall(api.getExhibitorSettings(any(request)).toObservable())

    /** The booth's fields saved, a product added or deleted, a product video added: each answers the booth. */
    fun update(request: Request<Any>) = api.updateExhibitor(request)
    fun addProduct(request: Request<Any>) = api.addExhibitorProduct(request)
    fun deleteProduct(request: Request<Any>) = api.deleteExhibitorProduct(request)
    fun addVideo(request: Request<Any>) = api.addExhibitorVideo(request)
}
