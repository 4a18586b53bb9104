/*
 * Supplies the app's YLService by passing the given Application to YLRetrofitModule.
 */
package li.yapp.sdk.di.network

import android.app.Application
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService

/**
 * Provides the network service
 */
class NetworkModule {
    fun service(application: Application): YLService {
        return YLRetrofitModule.provideYLService(application)
    }
}
