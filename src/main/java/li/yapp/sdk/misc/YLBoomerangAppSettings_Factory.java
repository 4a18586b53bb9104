package li.yapp.sdk.misc;

import ei.a_2;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

public final class YLBoomerangAppSettings_Factory implements a_2 {
  public final a_2<YLValviLiaFreeWordSearchRepository> valviLiaSearchRepositoryProvider;

  public final a_2<YLPrSearchHistoryRepository> prSearchRepositoryProvider;

  public final a_2<YLBarcodeReaderHistoryRepository> barcodeHistoryRepositoryProvider;

  public final a_2<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public YLBoomerangAppSettings_Factory(
      a_2<YLValviLiaFreeWordSearchRepository> valviLiaSearchRepositoryProvider,
      a_2<YLPrSearchHistoryRepository> prSearchRepositoryProvider,
      a_2<YLBarcodeReaderHistoryRepository> barcodeHistoryRepositoryProvider,
      a_2<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    this.valviLiaSearchRepositoryProvider = valviLiaSearchRepositoryProvider;
    this.prSearchRepositoryProvider = prSearchRepositoryProvider;
    this.barcodeHistoryRepositoryProvider = barcodeHistoryRepositoryProvider;
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
  }

  @Override
  public YLBoomerangAppSettings get() {
    return newInstance(valviLiaSearchRepositoryProvider.get(), prSearchRepositoryProvider.get(), barcodeHistoryRepositoryProvider.get(), searchBarHistoryRepositoryProvider.get());
  }

  public static YLBoomerangAppSettings_Factory create(
      a_2<YLValviLiaFreeWordSearchRepository> valviLiaSearchRepositoryProvider,
      a_2<YLPrSearchHistoryRepository> prSearchRepositoryProvider,
      a_2<YLBarcodeReaderHistoryRepository> barcodeHistoryRepositoryProvider,
      a_2<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    return new YLBoomerangAppSettings_Factory(valviLiaSearchRepositoryProvider, prSearchRepositoryProvider, barcodeHistoryRepositoryProvider, searchBarHistoryRepositoryProvider);
  }

  public static YLBoomerangAppSettings newInstance(
      YLValviLiaFreeWordSearchRepository valviLiaSearchRepository,
      YLPrSearchHistoryRepository prSearchRepository,
      YLBarcodeReaderHistoryRepository barcodeHistoryRepository,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    return new YLBoomerangAppSettings(valviLiaSearchRepository, prSearchRepository, barcodeHistoryRepository, searchBarHistoryRepository);
  }
}
