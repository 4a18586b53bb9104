/*
 * Sets the searchBarHistoryRepository field of a YLPrDetailFragment from a provider. injectMembers
 * asks the provider for a value on each call and hands it to the static
 * injectSearchBarHistoryRepository, which assigns the field directly. That static method also
 * works with a repository the caller already holds.
 */
package li.yapp.sdk.features.news.presentation.view;

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

import dagger.MembersInjector;

public final class YLPrDetailFragment_MembersInjector implements MembersInjector<YLPrDetailFragment> {
  public final javax.inject.Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public YLPrDetailFragment_MembersInjector(
      javax.inject.Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
  }

  public static MembersInjector<YLPrDetailFragment> create(
      javax.inject.Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    return new YLPrDetailFragment_MembersInjector(searchBarHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(YLPrDetailFragment instance) {
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
  }

  /**
   * Injects the searchBarHistoryRepository instance.
   */
  public static void injectSearchBarHistoryRepository(YLPrDetailFragment instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    // This is a plain field assignment, so the field must stay reachable from this package, and
    // calling it again overwrites the earlier value.
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }
}
