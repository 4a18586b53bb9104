/*
 * Supplies YLNotificationUseCase to Dagger. get() takes a YLNotificationRepository from the stored
 * provider, and newInstance wraps it in a new use case.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.notification.data.YLNotificationRepository;

public final class YLNotificationUseCase_Factory implements Provider<YLNotificationUseCase> {
    public final Provider<YLNotificationRepository> repositoryProvider;

    public YLNotificationUseCase_Factory(Provider<YLNotificationRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public YLNotificationUseCase get() {
        // Each call makes one repository request and builds one new use case.
        return newInstance(this.repositoryProvider.get());
    }

    public static YLNotificationUseCase_Factory create(Provider<YLNotificationRepository> provider) {
        return new YLNotificationUseCase_Factory(provider);
    }

    public static YLNotificationUseCase newInstance(YLNotificationRepository yLNotificationRepository) {
        return new YLNotificationUseCase(yLNotificationRepository);
    }
}
