/*
 * Builds YLBoomerangAppSettings from four search-history repositories supplied through
 * javax.inject Providers. create wraps the providers without reading them. get asks every provider
 * for a value at call time and passes the results to newInstance, which calls the constructor
 * directly.
 */
package li.yapp.sdk.misc;

import javax.inject.Provider;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

/**
 * The class implements the raw Provider type, but get declares YLBoomerangAppSettings as its
 * return type, so callers holding this class get the typed result.
 */
public final class YLBoomerangAppSettings_Factory implements Provider {
  public final Provider<YLValviLiaFreeWordSearchRepository> valviLiaSearchRepositoryProvider;

  public final Provider<YLPrSearchHistoryRepository> prSearchRepositoryProvider;

  public final Provider<YLBarcodeReaderHistoryRepository> barcodeHistoryRepositoryProvider;

  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public YLBoomerangAppSettings_Factory(
      Provider<YLValviLiaFreeWordSearchRepository> valviLiaSearchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> prSearchRepositoryProvider,
      Provider<YLBarcodeReaderHistoryRepository> barcodeHistoryRepositoryProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    this.valviLiaSearchRepositoryProvider = valviLiaSearchRepositoryProvider;
    this.prSearchRepositoryProvider = prSearchRepositoryProvider;
    this.barcodeHistoryRepositoryProvider = barcodeHistoryRepositoryProvider;
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
  }

  /**
   * No instance is cached, so each call builds a new YLBoomerangAppSettings. Whether the
   * repositories are shared between calls depends only on what each provider returns.
   */
  @Override
  public YLBoomerangAppSettings get() {
    // Java evaluates the arguments left to right, so the providers are read in field order, from
    // valviLia to searchBar.
    return newInstance(valviLiaSearchRepositoryProvider.get(), prSearchRepositoryProvider.get(), barcodeHistoryRepositoryProvider.get(), searchBarHistoryRepositoryProvider.get());
  }

  public static YLBoomerangAppSettings_Factory create(
      Provider<YLValviLiaFreeWordSearchRepository> valviLiaSearchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> prSearchRepositoryProvider,
      Provider<YLBarcodeReaderHistoryRepository> barcodeHistoryRepositoryProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    return new YLBoomerangAppSettings_Factory(valviLiaSearchRepositoryProvider, prSearchRepositoryProvider, barcodeHistoryRepositoryProvider, searchBarHistoryRepositoryProvider);
  }

  /**
   * The argument order must match the YLBoomerangAppSettings constructor, because all four values
   * are passed to it by position. This method also works without any providers.
   */
  public static YLBoomerangAppSettings newInstance(
      YLValviLiaFreeWordSearchRepository valviLiaSearchRepository,
      YLPrSearchHistoryRepository prSearchRepository,
      YLBarcodeReaderHistoryRepository barcodeHistoryRepository,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    return new YLBoomerangAppSettings(valviLiaSearchRepository, prSearchRepository, barcodeHistoryRepository, searchBarHistoryRepository);
  }
}
