/*
 * A Dagger members injector that fills FullScreenDialog's applicationDesignSettingsUseCase field.
 * The provider is stored when the injector is built and asked once for each injectMembers call,
 * and its result goes through the static setter. That setter can also be called directly with a
 * use case the caller already holds.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FullScreenDialog_MembersInjector implements MembersInjector<FullScreenDialog> {
    /**
     * Queried on every injection, so whether dialogs share one use case depends on how the
     * provider is bound.
     */
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    public FullScreenDialog_MembersInjector(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    }

    public static MembersInjector<FullScreenDialog> create(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        return new FullScreenDialog_MembersInjector(applicationDesignSettingsUseCaseProvider);
    }

    public static void injectApplicationDesignSettingsUseCase(FullScreenDialog fullScreenDialog, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        fullScreenDialog.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }

    @Override
    public void injectMembers(FullScreenDialog fullScreenDialog) {
        // The dialog must already exist; only this one field is written.
        injectApplicationDesignSettingsUseCase(fullScreenDialog, this.applicationDesignSettingsUseCaseProvider.get());
    }
}
