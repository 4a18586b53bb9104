/*
 * Builds YLNotificationLocalDataSource objects for Dagger. get() pulls an Application, a
 * YLDefaultManager and a CoroutineDispatcher from the three stored providers and passes them to
 * newInstance, which calls the constructor. create() and the public constructor only store the
 * providers.
 */
package li.yapp.sdk.features.notification.data;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YLNotificationLocalDataSource_Factory implements Provider<YLNotificationLocalDataSource> {
    public final Provider<Application> applicationProvider;
    public final Provider<CoroutineDispatcher> helperProvider;
    public final Provider<YLDefaultManager> managerProvider;

    /**
     * The providers are only stored here; none is queried until get() runs.
     */
    public YLNotificationLocalDataSource_Factory(Provider<Application> provider, Provider<YLDefaultManager> provider2, Provider<CoroutineDispatcher> provider3) {
        this.applicationProvider = provider;
        this.managerProvider = provider2;
        this.helperProvider = provider3;
    }

    @Override
    public YLNotificationLocalDataSource get() {
        // Each call asks every provider once and builds a new data source, so nothing is cached at
        // this level.
        return newInstance(this.applicationProvider.get(), this.managerProvider.get(), this.helperProvider.get());
    }

    public static YLNotificationLocalDataSource_Factory create(Provider<Application> provider, Provider<YLDefaultManager> provider2, Provider<CoroutineDispatcher> provider3) {
        return new YLNotificationLocalDataSource_Factory(provider, provider2, provider3);
    }

    public static YLNotificationLocalDataSource newInstance(Application application, YLDefaultManager yLDefaultManager, CoroutineDispatcher coroutineDispatcher) {
        return new YLNotificationLocalDataSource(application, yLDefaultManager, coroutineDispatcher);
    }
}
