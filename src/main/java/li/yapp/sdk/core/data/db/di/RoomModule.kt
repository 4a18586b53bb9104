/*
 * Hilt bindings that hand out each DAO from the shared RoomDatabaseConfiguration, so consumers
 * inject a DAO type instead of the database. These methods only take the database as a parameter,
 * so another module in the graph must provide it.
 */
package li.yapp.sdk.core.data.db.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

@Module
@InstallIn(SingletonComponent::class)
internal class RoomModule {
    /**
     * These bindings are unscoped, so each injection calls the accessor again. The DAOs all share
     * whatever database instance is injected.
     */
    @Provides
    fun provideYappliAnalyticsDataDao(
        db: RoomDatabaseConfiguration
    ): YappliAnalyticsDataDao = db.yappliAnalyticsDataDao()

    @Provides
    fun provideNewsSearchHistoryDao(
        db: RoomDatabaseConfiguration
    ): NewsSearchHistoryDao = db.newsSearchHistoryDao()

    @Provides
    fun provideValviLiaSearchHistoryDao(
        db: RoomDatabaseConfiguration
    ): ValviLiaSearchHistoryDao = db.valviLiaSearchHistoryDao()

    @Provides
    fun provideBarcodeReaderHistoryDao(
        db: RoomDatabaseConfiguration
    ): BarcodeReaderHistoryDao = db.barcodeReaderHistoryDao()

    @Provides
    fun provideSearchBarHistoryDao(
        db: RoomDatabaseConfiguration
    ): SearchBarHistoryDao = db.searchBarHistoryDao()
}
