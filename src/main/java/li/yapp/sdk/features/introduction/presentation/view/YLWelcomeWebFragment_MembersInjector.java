/*
 * Fills a YLWelcomeWebFragment's fields from three providers. injectMembers sets the two fields
 * inherited from YLCustomDetailFragment through that class's static setters, then sets useCase
 * through its own setter, taking one value from each provider per call. The constructor and create
 * only store the providers.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.model.YLAdIDManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLWelcomeWebFragment_MembersInjector implements MembersInjector<YLWelcomeWebFragment> {
  public final Provider<YLAdIDManager> ylAdIDManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<WelcomeUseCase> useCaseProvider;

  public YLWelcomeWebFragment_MembersInjector(
      Provider<YLAdIDManager> ylAdIDManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WelcomeUseCase> useCaseProvider) {
    this.ylAdIDManagerProvider = ylAdIDManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<YLWelcomeWebFragment> create(
      Provider<YLAdIDManager> ylAdIDManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WelcomeUseCase> useCaseProvider) {
    return new YLWelcomeWebFragment_MembersInjector(ylAdIDManagerProvider, permissionManagerProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(YLWelcomeWebFragment instance) {
    // Inherited fields are set first, through the superclass injector's setters, and the subclass
    // field last.
    YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(instance, ylAdIDManagerProvider.get());
    YLCustomDetailFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(YLWelcomeWebFragment instance, WelcomeUseCase useCase) {
    // Writes the field directly, so useCase must stay visible to this package.
    instance.useCase = useCase;
  }
}
