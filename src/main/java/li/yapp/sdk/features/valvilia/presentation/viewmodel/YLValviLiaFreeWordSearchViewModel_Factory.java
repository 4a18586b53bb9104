/*
 * Creates YLValviLiaFreeWordSearchViewModel from a Resources object and a
 * YLValviLiaFreeWordSearchRepository, both taken from providers. Because the ViewModel needs no
 * caller-supplied values, this class itself implements Provider, and no separate factory interface
 * is involved.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.content.res.Resources;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;

public final class YLValviLiaFreeWordSearchViewModel_Factory implements Provider<YLValviLiaFreeWordSearchViewModel> {
    public final Provider<YLValviLiaFreeWordSearchRepository> repositoryProvider;
    public final Provider<Resources> resourcesProvider;

    public YLValviLiaFreeWordSearchViewModel_Factory(Provider<Resources> resourcesProvider, Provider<YLValviLiaFreeWordSearchRepository> repositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLValviLiaFreeWordSearchViewModel get() {
        // Every get builds a new ViewModel and queries both providers again, passing Resources
        // first and then the repository, matching newInstance and the constructor.
        return newInstance(this.resourcesProvider.get(), this.repositoryProvider.get());
    }

    public static YLValviLiaFreeWordSearchViewModel_Factory create(Provider<Resources> resourcesProvider, Provider<YLValviLiaFreeWordSearchRepository> repositoryProvider) {
        return new YLValviLiaFreeWordSearchViewModel_Factory(resourcesProvider, repositoryProvider);
    }

    /**
     * Lets callers supply both dependencies directly, bypassing the providers.
     */
    public static YLValviLiaFreeWordSearchViewModel newInstance(Resources resources, YLValviLiaFreeWordSearchRepository repository) {
        return new YLValviLiaFreeWordSearchViewModel(resources, repository);
    }
}
