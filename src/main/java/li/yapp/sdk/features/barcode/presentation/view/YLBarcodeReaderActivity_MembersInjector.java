/*
 * Sets the repository field on a YLBarcodeReaderActivity. injectMembers fetches one repository
 * from the stored provider per call and hands it to the static injectRepository, which assigns it
 * directly and can also be called with a repository the caller supplies.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLBarcodeReaderActivity_MembersInjector implements MembersInjector<YLBarcodeReaderActivity> {
  public final Provider<YLBarcodeReaderHistoryRepository> repositoryProvider;

  public YLBarcodeReaderActivity_MembersInjector(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<YLBarcodeReaderActivity> create(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    return new YLBarcodeReaderActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(YLBarcodeReaderActivity instance,
      YLBarcodeReaderHistoryRepository repository) {
    // Plain field write; calling again replaces the previous repository.
    instance.repository = repository;
  }
}
