/*
 * Declares the app's two DAOs and builds the database by hand: the open helper's delegate creates
 * the StateCall and WelcomeVideo tables on first creation, drops both when Room asks, and accepts
 * any existing schema as valid. Each DAO is made once per database instance, on first use. The
 * invalidation tracker is told only of StateCall, and clearing the database empties both tables in
 * one transaction.
 */
package app.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.statecall.dao.StateCallDao
import app.statecall.dao.StateCallDaoImpl

/**
 * The app's Room database. There is no annotation processing: [TorritraDatabase_Impl] is written
 * by hand where Room's builder looks for the generated class, and the DAOs are the in-tree
 * implementations.
 */
abstract class TorritraDatabase : RoomDatabase() {
    abstract fun stateCallDao(): StateCallDao
    abstract fun welcomeVideoDao(): dao.WelcomeVideoDao

    companion object {
        /**
         * The file name; the open helper itself takes the name from config.name.
         */
        const val NAME = "torritra.db"
        /**
         * Room compares this with the version stored in the file; raising it needs a migration or
         * a destructive fallback, and the fallback runs dropAllTables and then createAllTables.
         */
        const val VERSION = 1
    }
}

/** What Room's annotation processor would generate for [TorritraDatabase]. */
class TorritraDatabase_Impl : TorritraDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
     * DAO.
     */
    private val stateCallDao by lazy { StateCallDaoImpl(this) }

    override fun stateCallDao(): StateCallDao = stateCallDao
    private val welcomeVideoDao by lazy { dao.WelcomeVideoDao(this) }
    override fun welcomeVideoDao(): dao.WelcomeVideoDao = welcomeVideoDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The same fixed identity hash is passed as both current and legacy hash; Room records it
        // when the file is created and checks it on each open, so changing it without a version
        // change makes opening an existing file throw.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_STATE_CALL)
                db.execSQL(dao.WelcomeVideoDao.CREATE_TABLE)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `StateCall`")
                db.execSQL("DROP TABLE IF EXISTS `WelcomeVideo`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // Stores the open database for RoomDatabase's own use and starts the invalidation
            // tracker on it; without this, change notifications never start.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Every schema passes, so Room never checks the tables against the DAOs;
            // CREATE_STATE_CALL and the WelcomeVideo table text have to match what the DAOs read
            // and write.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Names the tables whose changes Room can report to observers; only StateCall is listed.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "StateCall")

    override fun clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        // Both deletes share one transaction: if either throws, setTransactionSuccessful is
        // skipped and endTransaction rolls both back. The tables stay; only their rows go.
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `StateCall`")
            db.execSQL("DELETE FROM `WelcomeVideo`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    private companion object {
        /**
         * A fixed label rather than a hash of the schema, so editing the table text does not
         * change it.
         */
        const val IDENTITY_HASH = "torritra-statecall-1"
        /** The StateCall table as StateCallDaoImpl reads and writes it. */
        const val CREATE_STATE_CALL = "CREATE TABLE IF NOT EXISTS `StateCall` (" +
                "`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, " +
                "`eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, " +
                "`isPhysicalMeet` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, " +
                "`isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, " +
                "`mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, " +
                "`otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, " +
                "`webTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, " +
                "`leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, " +
                "`isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, " +
                "`otpIdType` TEXT, `supportedLanguages` TEXT, `eventSettingsfbHandle` TEXT, " +
                "`eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, " +
                "`eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, " +
                "`eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, " +
                "`eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, " +
                "`eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, " +
                "`eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, " +
                "`eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, " +
                "`eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, " +
                "`eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, " +
                "`eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, " +
                "`eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, " +
                "`eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, " +
                "`eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, " +
                "`eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, " +
                "`eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, " +
                "`eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, " +
                "`eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, " +
                "`gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, " +
                "`gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, " +
                "`sponsorAdsDatamainAd` TEXT, PRIMARY KEY(`eventId`)" +
                ")"
    }
}
