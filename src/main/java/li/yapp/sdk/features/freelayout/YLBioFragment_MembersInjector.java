/*
 * Fills a YLBioFragment's searchBarHistoryRepository field: injectMembers takes a repository from
 * the held provider and passes it to the static setter, which writes the field directly.
 */
package li.yapp.sdk.features.freelayout;

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLBioFragment_MembersInjector implements MembersInjector<YLBioFragment> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public YLBioFragment_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
  }

  @Override
  public void injectMembers(YLBioFragment instance) {
    // The provider is asked on every injection, so whether fragments share one repository depends
    // on how that provider is scoped.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
  }

  public static MembersInjector<YLBioFragment> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    return new YLBioFragment_MembersInjector(searchBarHistoryRepositoryProvider);
  }

  /**
   * Assigns with no null check, replacing any value the field already held.
   */
  public static void injectSearchBarHistoryRepository(YLBioFragment instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }
}
