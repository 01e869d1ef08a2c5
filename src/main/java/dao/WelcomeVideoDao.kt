package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.torritra.models.welcomevideo.WelcomeModel
import io.reactivex.Completable

/**
 * The welcome videos already shown, one row per "<eventId>_<userId>" in the database's
 * WelcomeVideo table, so the home screen shows an event's welcome video once per user.
 */
class WelcomeVideoDao(private val database: RoomDatabase) {

    /** The row kept for [welcomeVideoId], if any (read at once: the home screen asks on its main thread). */
    fun getSingleWelcomeVideo(welcomeVideoId: String): List<WelcomeModel> {
        val rows = ArrayList<WelcomeModel>()
        database.openHelper.readableDatabase.query(
            SimpleSQLiteQuery("SELECT `welcomeVideoId` FROM `WelcomeVideo` WHERE `welcomeVideoId` = ?", arrayOf(welcomeVideoId))
        ).use { cursor ->
            while (cursor.moveToNext()) rows.add(WelcomeModel(cursor.getString(0)))
        }
        return rows
    }

    /** Keeps [model]'s id as shown. */
    fun setWelcomeVideo(model: WelcomeModel): Completable = Completable.fromAction {
        val values = ContentValues().apply { put("welcomeVideoId", model.welcomeVideoId) }
        database.openHelper.writableDatabase.insert("WelcomeVideo", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    companion object {
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `WelcomeVideo` (`welcomeVideoId` TEXT NOT NULL, PRIMARY KEY(`welcomeVideoId`))"
    }
}
