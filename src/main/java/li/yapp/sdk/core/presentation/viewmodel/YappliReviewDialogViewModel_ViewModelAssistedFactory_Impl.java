package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
  public final YappliReviewDialogViewModel_Factory delegateFactory;

  public YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(
      YappliReviewDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YappliReviewDialogViewModel create(ReviewTrigger.Type eventType) {
    // Forwards the caller's trigger type to the delegate, which fetches the use case from its
    // provider.
    return delegateFactory.get(eventType);
  }

  public static Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> create(
      YappliReviewDialogViewModel_Factory delegateFactory) {
    // Wraps the one assisted factory in InstanceFactory so it can be handed out wherever a provider of the
    // factory is expected.
    return InstanceFactory.create(new YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
