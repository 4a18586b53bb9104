/*
 * Provides WorkManager worker factories. The dispatching factory loads the worker class by name
 * and passes the call to the factory registered for that class in the providers map. The second
 * factory is the one registered for YappliDataHubProxy.Worker.
 */
package li.yapp.sdk.di

import androidx.work.WorkerFactory
import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.module.WorkerKey
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

class WorkerModule {

    fun provideWorkerFactory(
        providers: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerFactory>>
    ): WorkerFactory = object : WorkerFactory() {
        // A workerClassName that cannot be loaded, or a class with no registered provider,
        // returns null.
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
            val workerClass = try {
                Class.forName(workerClassName)
            } catch (e: ClassNotFoundException) {
                return null
            }
            // The lookup needs the exact class used as the map key, so a subclass of a registered
            // worker finds no provider.
            val factoryProvider = providers[workerClass]
            return factoryProvider?.get()?.createWorker(appContext, workerClassName, workerParameters)
        }
    }

    /**
     * Registered under WorkerKey for YappliDataHubProxy.Worker. It ignores workerClassName and
     * always builds that worker, fetching a new analytics service and the manager instances on
     * every call.
     */
    @WorkerKey(YappliDataHubProxy.Worker::class)
    fun provideYappliAnalyticsWorkerFactory(
        application: Application,
        adIdManager: YLAdIDManager,
        dao: YappliAnalyticsDataDao
    ): WorkerFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
            val analyticsService = YLRetrofitModule.provideYLAnalyticsService(application)
            val defaultManager = YLDefaultManager.getInstance(application.applicationContext)
            val activationCodeManager = YLActivationCodeManager.getInstance(application.applicationContext)
            return YappliDataHubProxy.Worker(appContext, workerParameters, defaultManager, activationCodeManager, dao, analyticsService, adIdManager)
        }
    }
}
