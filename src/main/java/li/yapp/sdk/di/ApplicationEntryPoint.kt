/*
 * Hilt entry point into the singleton component. Code that cannot receive field injection looks up
 * this interface through Hilt and then calls its accessors to fetch application-level objects,
 * such as the API service, HTTP client, router, analytics proxies, billing and repositories. Each
 * accessor returns whatever binding the singleton component holds for that type, so scoping and
 * construction are decided by the providing modules.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient

/**
 * アプリケーションレベルのモジュールから依存関係を注入できるようにする
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {

    fun authenticationManager(): AuthenticationManager

    fun service(): YLService

    fun gson(): Gson

    /**
     * Resolves through ApplicationModule to CookieManager.getInstance(), the process-wide WebView
     * cookie store.
     */
    fun cookieManager(): CookieManager

    fun router(): Router

    /**
     * This is the same unqualified binding that ApplicationModule passes to the Coil ImageLoader.
     */
    fun okHttpClient(): OkHttpClient

    fun valviLiaFreeWordSearchRepository(): YLValviLiaFreeWordSearchRepository

    fun yappliDataHubProxy(): YappliDataHubProxy

    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy

    fun billingManager(): BillingManager

    fun ylAdIdManager(): YLAdIDManager

    fun notifier(): YLNotifier

    fun requestCacheObservable(): RequestCacheObservable

    fun favoriteRepository(): YLFavoriteRepository

    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher
}
