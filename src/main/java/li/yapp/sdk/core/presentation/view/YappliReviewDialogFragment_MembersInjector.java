/*
 * Sets the assisted-factory field of a YappliReviewDialogFragment. injectMembers gets a
 * YappliReviewDialogViewModel.ViewModelAssistedFactory from its provider and stores it through the
 * static injectAssistedFactory.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public final class YappliReviewDialogFragment_MembersInjector implements MembersInjector<YappliReviewDialogFragment> {
  public final Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public YappliReviewDialogFragment_MembersInjector(
      Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<YappliReviewDialogFragment> create(
      Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    return new YappliReviewDialogFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(YappliReviewDialogFragment instance) {
    // Only the factory is stored here; this class never creates a view model.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * Public and static, so the field can also be set directly from a factory already at hand,
   * without a provider.
   */
  public static void injectAssistedFactory(YappliReviewDialogFragment instance,
      YappliReviewDialogViewModel.ViewModelAssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
