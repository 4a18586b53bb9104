/*
 * Builds ScrollMenuFragmentViewModel objects from an Application and a GetScrollMenuDataUseCase
 * held as providers. create() only keeps the providers. Each get() fetches both values and passes
 * them to newInstance, which calls the view model constructor.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;

public final class ScrollMenuFragmentViewModel_Factory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<GetScrollMenuDataUseCase> useCaseProvider;

    public ScrollMenuFragmentViewModel_Factory(Provider<Application> applicationProvider, Provider<GetScrollMenuDataUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ScrollMenuFragmentViewModel get() {
        // The Application is fetched before the use case, matching the constructor's parameter
        // order. Each call produces a new view model.
        return newInstance(this.applicationProvider.get(), this.useCaseProvider.get());
    }

    public static ScrollMenuFragmentViewModel_Factory create(Provider<Application> applicationProvider, Provider<GetScrollMenuDataUseCase> useCaseProvider) {
        return new ScrollMenuFragmentViewModel_Factory(applicationProvider, useCaseProvider);
    }

    /**
     * Static path for callers that already hold both dependencies and need no providers.
     */
    public static ScrollMenuFragmentViewModel newInstance(Application application, GetScrollMenuDataUseCase getScrollMenuDataUseCase) {
        return new ScrollMenuFragmentViewModel(application, getScrollMenuDataUseCase);
    }
}
