/*
 * Declares the Room database that holds analytics records, news, ValviLia and search bar search
 * histories, and barcode reader history, with one DAO accessor per entity table. Room generates
 * the implementations of the abstract methods.
 */
package li.yapp.sdk.core.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.YLBarcodeReaderHistory
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * Each AutoMigration covers one version step, so the chain from 1 to 7 lets any older installed
 * schema reach version 7. A version bump therefore needs a new step whose from equals the previous
 * version. exportSchema keeps the schema JSON files, which auto migrations compare between
 * versions.
 */
@Database(
    entities = [
        YappliAnalyticsData::class,
        NewsSearchHistory::class,
        ValviLiaSearchHistory::class,
        YLBarcodeReaderHistory::class,
        SearchBarHistory::class
    ],
    version = 7,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        ),
        AutoMigration(
            from = 2,
            to = 3
        ),
        AutoMigration(
            from = 3,
            to = 4
        ),
        AutoMigration(
            from = 4,
            to = 5
        ),
        AutoMigration(
            from = 5,
            to = 6
        ),
        AutoMigration(
            from = 6,
            to = 7
        ),
    ],
    exportSchema = true
)
abstract class RoomDatabaseConfiguration: RoomDatabase() {
    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao
    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao
    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao
    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao
    abstract fun searchBarHistoryDao(): SearchBarHistoryDao
}
