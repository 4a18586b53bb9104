package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import android.app.Application;

import ei.a_2;

import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;

/**
 * Builds ScrollMenuFragmentViewModel from the Application and the data use case.
 */
public final class ScrollMenuFragmentViewModel_Factory implements a_2 {
    public final a_2<Application> applicationProvider;
    public final a_2<GetScrollMenuDataUseCase> useCaseProvider;

    public ScrollMenuFragmentViewModel_Factory(a_2<Application> applicationProvider, a_2<GetScrollMenuDataUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ScrollMenuFragmentViewModel get() {
        // Both providers are asked on every call, so each call yields a new view model with fresh
        // dependencies.
        return newInstance(this.applicationProvider.get(), this.useCaseProvider.get());
    }

    public static ScrollMenuFragmentViewModel_Factory create(a_2<Application> applicationProvider, a_2<GetScrollMenuDataUseCase> useCaseProvider) {
        return new ScrollMenuFragmentViewModel_Factory(applicationProvider, useCaseProvider);
    }

    public static ScrollMenuFragmentViewModel newInstance(Application application, GetScrollMenuDataUseCase getScrollMenuDataUseCase) {
        return new ScrollMenuFragmentViewModel(application, getScrollMenuDataUseCase);
    }
}
