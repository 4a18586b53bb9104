/*
 * Builds and caches the networking stack for the API: one Gson, one OkHttpClient from the Hilt
 * entry point, one Retrofit per endpoint, and the YLService and YLAnalyticsService made from them.
 * Retrofit instances get scalar and Gson converters, an RxJava2 call adapter and a freshly built
 * OkHttpClient; the analytics service reuses that setup with its own base URL. The cached services
 * keep their old endpoint until a call passes shouldUpdate, which rebuilds the Retrofit for the
 * current endpoint and the service in one step.
 */
package li.yapp.sdk.model.api

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import dagger.hilt.android.EntryPointAccessors
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit 関連のオブジェクトを提供します。
 * */
object YLRetrofitModule {

    private const val TAG = "YLRetrofitModule"

    /**
     * Keyed by endpoint, so switching between endpoints reuses each one's Retrofit unless
     * shouldUpdate forces a rebuild.
     */
    private val retrofits = mutableMapOf<YLAPIUtil.Endpoint, Retrofit>()
    private var gson: Gson? = null
    private var okHttpClient: OkHttpClient? = null
    private var service: YLService? = null
    private var analyticsService: YLAnalyticsService? = null

    /**
     * OkHttpClient
     */
    fun provideOkHttpClient(application: Application): OkHttpClient {
        if (okHttpClient == null) {
            val applicationEntryPoint = EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java)
            okHttpClient = applicationEntryPoint.okHttpClient()
        }
        return okHttpClient!!
    }

    /**
     * Unlike provideOkHttpClient, builds a new client on every call, so each Retrofit from
     * createRetrofit gets its own; with followRedirects false both HTTP and HTTPS redirects are
     * returned to the caller unfollowed.
     */
    private fun createOkHttpClient(context: Application, followRedirects: Boolean = true): OkHttpClient {
        val applicationEntryPoint = EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java)
        var okHttpClient = OkHttpClientModule().provideOkHttpClient(
            context,
            applicationEntryPoint.ylAdIdManager()
        )
        if (!followRedirects) {
            okHttpClient = okHttpClient.newBuilder().followRedirects(false).followSslRedirects(false).build()
        }
        return okHttpClient
    }

    /**
     * Gson
     */
    fun provideGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        }
        return gson!!
    }

    /**
     * Retrofit
     */
    fun provideRetrofit(
        application: Application,
        shouldUpdate: Boolean = false,
        endpoint: YLAPIUtil.Endpoint = YLAPIUtil.endpoint(application)
    ): Retrofit {
        // The default endpoint is read when the call is made, so a changed endpoint gets its own
        // map entry instead of the old Retrofit.
        if (!retrofits.containsKey(endpoint) || shouldUpdate) {
            retrofits[endpoint] = createRetrofit(application, endpoint)
        }
        return retrofits[endpoint]!!
    }

    private fun createRetrofit(context: Application, endpoint: YLAPIUtil.Endpoint, followRedirects: Boolean = true): Retrofit {
        val endpointUrl = endpoint.scheme + "://" + endpoint.host
        // Fallback base URL used when the endpoint's scheme or host is empty.
        var requestUrl = "https://platform.example"
        if (endpoint.scheme.isNotEmpty() && endpoint.host.isNotEmpty()) {
            requestUrl = endpointUrl
        }
        return Retrofit.Builder().apply {
            baseUrl(requestUrl)
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(GsonConverterFactory.create(provideGson()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            client(createOkHttpClient(context, followRedirects))
        }.build()
    }

    /**
     * 現在有効なエンドポイントに対し、リダイレクト追従の有無を指定してServiceを生成する。
     * */
    fun createYLService(application: Application, followRedirects: Boolean = true): YLService {
        // Not cached: each call builds a new Retrofit and client, which is what allows the
        // redirect setting to differ from the shared service.
        return createRetrofit(application, YLAPIUtil.endpoint(application), followRedirects)
            .create(YLService::class.java)
    }

    /**
     * 現在有効なアカウントのLiAPIを呼び出すService
     * 現在有効なエンドポイントを取得しそこに対してRequestを送信する。
     * */
    @JvmOverloads
    fun provideYLService(application: Application, shouldUpdate: Boolean = false): YLService {
        if (service == null || shouldUpdate) {
            // Checked again under the lock so two threads that both saw null build only one
            // service.
            synchronized(this) {
                if (service == null || shouldUpdate) {
                    service = provideRetrofit(application, shouldUpdate).create(YLService::class.java)
                }
            }
            return service!!
        }
        return service!!
    }

    @JvmOverloads
    fun provideYLAnalyticsService(application: Application, shouldUpdate: Boolean = false): YLAnalyticsService {
        if (analyticsService == null || shouldUpdate) {
            synchronized(this) {
                if (analyticsService == null || shouldUpdate) {
                    val base = provideRetrofit(application, shouldUpdate)

                    analyticsService = base.newBuilder()
                        .apply {
                            // newBuilder keeps the converters, call adapter and client of the
                            // endpoint Retrofit and replaces only its base URL.
                            baseUrl(YLAPIUtil.getYappliAnalyticsUrl(application))
                        }.build()
                        .create(YLAnalyticsService::class.java)
                }
            }
            return analyticsService!!
        }
        return analyticsService!!
    }
}
