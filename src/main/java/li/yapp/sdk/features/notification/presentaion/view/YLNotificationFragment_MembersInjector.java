/*
 * Sets the two injected fields of YLNotificationFragment: useCase from a YLNotificationUseCase
 * provider and applicationDesignSettingsUseCase from a GetApplicationDesignSettingsUseCase
 * provider. injectMembers queries each provider once and calls the matching static setter, which
 * only assigns the field, so the setters can also be used on their own.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {
    public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;
    public final Provider<YLNotificationUseCase> useCaseProvider;

    /**
     * The use case provider comes first and the design settings provider second; create() forwards
     * them in that same order.
     */
    public YLNotificationFragment_MembersInjector(Provider<YLNotificationUseCase> provider, Provider<GetApplicationDesignSettingsUseCase> provider2) {
        this.useCaseProvider = provider;
        this.designSettingsUseCaseProvider = provider2;
    }

    public static MembersInjector<YLNotificationFragment> create(Provider<YLNotificationUseCase> provider, Provider<GetApplicationDesignSettingsUseCase> provider2) {
        return new YLNotificationFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(YLNotificationFragment yLNotificationFragment) {
        // The use case is assigned before the design settings use case; neither setter reads the
        // other field, so this order has no effect on the result.
        injectUseCase(yLNotificationFragment, this.useCaseProvider.get());
        injectApplicationDesignSettingsUseCase(yLNotificationFragment, this.designSettingsUseCaseProvider.get());
    }

    public static void injectUseCase(YLNotificationFragment yLNotificationFragment, YLNotificationUseCase yLNotificationUseCase) {
        yLNotificationFragment.useCase = yLNotificationUseCase;
    }

    public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment yLNotificationFragment, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        yLNotificationFragment.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }
}
