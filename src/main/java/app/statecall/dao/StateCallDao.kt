package app.statecall.dao

import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Maybe
import io.reactivex.Single

/** The StateCall table: one row per event, the event's settings as the API last sent them. */
interface StateCallDao {
    /** Writes [data] over any row of the same event; gives the row id. */
    fun insert(data: StateCallResponse): Maybe<Long>

    /** Empties the table; gives the number of rows removed. */
    fun deleteAll(): Single<Int>

    fun getByEventId(eventId: Int): Maybe<StateCallResponse>
}
