package dao

import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The last answer of one list the app keeps for showing before the server answers again (the
 * app's stores of sessions, session filters, event banners, exhibitor analytics). Kept for the app's lifetime.
 */
open class ResponseCache<T : Any> {
    @Volatile private var latest: T? = null
    private var inserts = 0L

    fun latest(): Maybe<T> = Maybe.fromCallable { latest }

    /** Keeps [value] in place of the last one; gives how many values were stored so far. */
    fun insert(value: T): Maybe<Long> = Maybe.fromCallable {
        synchronized(this) { latest = value; ++inserts }
    }

    fun clear() {
        latest = null
    }

    fun getCount(): Single<Int> = Single.fromCallable { if (latest == null) 0 else 1 }
}

interface SessionDao {
    fun getSessions(): Maybe<SessionResponse>
    fun insert(response: SessionResponse): Maybe<Long>
    fun getCount(): Single<Int>
}

interface SessionFilterDao {
    fun getFilters(): Maybe<SessionFilterResponse>
    fun insert(response: SessionFilterResponse): Maybe<Long>
    fun getCount(): Single<Int>
}

class SessionCache : ResponseCache<SessionResponse>(), SessionDao {
    override fun getSessions() = latest()
}

class SessionFilterCache : ResponseCache<SessionFilterResponse>(), SessionFilterDao {
    override fun getFilters() = latest()
}

interface EventBannerDao {
    fun saveEventBanner(response: EventBannerResponse): Maybe<Long>
    fun getBannerCount(): Single<Int>
    fun getCachedBanner(): Maybe<EventBannerResponse>
}

class EventBannerCache : ResponseCache<EventBannerResponse>(), EventBannerDao {
    override fun saveEventBanner(response: EventBannerResponse) = insert(response)
    override fun getBannerCount() = getCount()
    override fun getCachedBanner() = latest()
}
