/*
 * Hilt module for the singleton component that turns framework services, library singletons and
 * SDK factories into injectable bindings. Most providers carry no scope, so Hilt calls them again
 * on every request; only the Room database is marked @Singleton and built once. The application
 * context feeds the resources, system services and location clients, and the Coil ImageLoader
 * reuses the injected OkHttpClient.
 */
package li.yapp.sdk.di

import android.accounts.AccountManager
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import androidx.core.content.getSystemService
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.CurrentDateTime
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * Hiltによる依存関係注入で`Application`スコープ付きで提供する依存関係
 *
 * このモジュールにより提供された依存関係をアプリケーション全体のレベルで使用することが可能
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * AnalyticsManager is handed out as the object itself, so every injection receives the same
     * instance.
     */
    @Provides
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager

    /**
     * The cast throws ClassCastException at injection time if the app's Application class does not
     * extend BaseApplication.
     */
    @Provides
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    /**
     * The binding is unscoped, so each injection builds a new ImageLoader, and all of them use the
     * injected OkHttpClient.
     */
    @Provides
    fun provideCoilImageLoader(
        @ApplicationContext applicationContext: Context,
        okHttpClient: OkHttpClient,
    ): ImageLoader =
        ImageLoader.Builder(applicationContext)
            .okHttpClient(okHttpClient)
            .build()

    @Provides
    fun provideGson(): Gson = YLRetrofitModule.provideGson()

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    fun provideTangerine(): YLTangerine = YLTangerine.createInstance()

    // Roomデータベース "room-db" を構築する
    @Singleton
    @Provides
    fun provideRoom(@ApplicationContext applicationContext: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(applicationContext, RoomDatabaseConfiguration::class.java, "room-db").build()

    @Provides
    fun provideDateTime(): DateTime = CurrentDateTime()

    @Provides
    fun provideYLDefaultManager(@ApplicationContext context: Context): YLDefaultManager =
        YLDefaultManager.getInstance(context)

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources =
        context.resources

    /**
     * requireNotNull turns a missing system service into an IllegalArgumentException at injection
     * time instead of handing out null.
     */
    @Provides
    fun accountManager(@ApplicationContext context: Context): AccountManager =
        requireNotNull(context.getSystemService<AccountManager>())

    /**
     * Same non-null rule as the AccountManager provider.
     */
    @Provides
    fun downloadManager(@ApplicationContext context: Context): DownloadManager =
        requireNotNull(context.getSystemService<DownloadManager>())

    /**
     * The return type is inferred as FusedLocationProviderClient from the Play Services call, and
     * Hilt binds that inferred type.
     */
    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context) =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The return type is inferred as SettingsClient in the same way.
     */
    @Provides
    fun provideSettingsClient(@ApplicationContext context: Context) =
        LocationServices.getSettingsClient(context)
}
