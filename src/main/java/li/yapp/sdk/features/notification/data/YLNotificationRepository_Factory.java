/*
 * Builds YLNotificationRepository for Dagger from a remote data source, a local data source and
 * the Application. get() reads one value from each of the three stored providers in remote, local,
 * application order, and newInstance passes them to the repository constructor in that same order.
 * create() is a static shorthand for the constructor.
 */
package li.yapp.sdk.features.notification.data;

import android.app.Application;

import javax.inject.Provider;

public final class YLNotificationRepository_Factory implements Provider<YLNotificationRepository> {
    public final Provider<Application> applicationProvider;
    public final Provider<YLNotificationLocalDataSource> localDataSourceProvider;
    public final Provider<YLNotificationRemoteDataSource> remoteDataSourceProvider;

    public YLNotificationRepository_Factory(Provider<YLNotificationRemoteDataSource> provider, Provider<YLNotificationLocalDataSource> provider2, Provider<Application> provider3) {
        this.remoteDataSourceProvider = provider;
        this.localDataSourceProvider = provider2;
        this.applicationProvider = provider3;
    }

    @Override
    public YLNotificationRepository get() {
        // No caching happens here: each call yields a fresh repository, while whether the data
        // sources are reused depends on how their own providers are set up.
        return newInstance(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.applicationProvider.get());
    }

    public static YLNotificationRepository_Factory create(Provider<YLNotificationRemoteDataSource> provider, Provider<YLNotificationLocalDataSource> provider2, Provider<Application> provider3) {
        return new YLNotificationRepository_Factory(provider, provider2, provider3);
    }

    public static YLNotificationRepository newInstance(YLNotificationRemoteDataSource yLNotificationRemoteDataSource, YLNotificationLocalDataSource yLNotificationLocalDataSource, Application application) {
        return new YLNotificationRepository(yLNotificationRemoteDataSource, yLNotificationLocalDataSource, application);
    }
}
