/*
 * Builds YLValviLiaSearchViewModel from an Application and a YLValviLiaSearchRepository, both from
 * providers; with no caller values, the class serves directly as the ViewModel's Provider.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;

public final class YLValviLiaSearchViewModel_Factory implements Provider<YLValviLiaSearchViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<YLValviLiaSearchRepository> repositoryProvider;

    public YLValviLiaSearchViewModel_Factory(Provider<Application> applicationProvider, Provider<YLValviLiaSearchRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLValviLiaSearchViewModel get() {
        // Each get produces a new ViewModel and reads both providers again, Application first and
        // repository second, the order the constructor expects via newInstance.
        return newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
    }

    public static YLValviLiaSearchViewModel_Factory create(Provider<Application> applicationProvider, Provider<YLValviLiaSearchRepository> repositoryProvider) {
        return new YLValviLiaSearchViewModel_Factory(applicationProvider, repositoryProvider);
    }

    public static YLValviLiaSearchViewModel newInstance(Application application, YLValviLiaSearchRepository repository) {
        // Direct construction path for callers already holding both dependencies.
        return new YLValviLiaSearchViewModel(application, repository);
    }
}
