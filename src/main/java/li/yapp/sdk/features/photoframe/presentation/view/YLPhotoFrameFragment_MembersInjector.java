/*
 * Sets the useCase and permissionManager fields of a YLPhotoFrameFragment. injectMembers pulls one
 * value from each provider, use case first, and assigns them through the static inject methods.
 * Those methods write the fields directly, so the fields must be visible from this package.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLPhotoFrameFragment_MembersInjector implements MembersInjector<YLPhotoFrameFragment> {
  public final Provider<YLPhotoFrameUseCase> useCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public YLPhotoFrameFragment_MembersInjector(Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLPhotoFrameFragment> create(
      Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLPhotoFrameFragment_MembersInjector(useCaseProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLPhotoFrameFragment instance) {
    // Each call does a fresh get, so whether two fragments share a use case or permission manager
    // depends on how each provider is scoped.
    injectUseCase(instance, useCaseProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Static and instance-free, so a single field can be set without building an injector;
   * injectMembers calls both setters in turn.
   */
  public static void injectUseCase(YLPhotoFrameFragment instance, YLPhotoFrameUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectPermissionManager(YLPhotoFrameFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
