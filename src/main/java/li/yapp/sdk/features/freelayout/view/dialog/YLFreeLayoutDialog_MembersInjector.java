/*
 * Fills a YLFreeLayoutDialog's searchBarHistoryRepository field from a provider. injectMembers
 * takes one value from the provider on every call and passes it to the static setter, which can
 * also be called directly without a provider.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLFreeLayoutDialog_MembersInjector implements MembersInjector<YLFreeLayoutDialog> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public YLFreeLayoutDialog_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
  }

  public static MembersInjector<YLFreeLayoutDialog> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    return new YLFreeLayoutDialog_MembersInjector(searchBarHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(YLFreeLayoutDialog instance) {
    // Whether each call receives the same repository instance depends on the provider's scope, not
    // on this class.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLFreeLayoutDialog instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    // Writes the field directly, so searchBarHistoryRepository must stay visible to this package.
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }
}
