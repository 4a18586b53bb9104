/*
 * Builds YLNotifier instances from a YLNotificationUseCase provider and a Context provider. get()
 * queries the use-case provider before the context provider and passes both values to newInstance,
 * which calls the constructor, so each get() returns a new notifier. create() wraps the two
 * providers for the dependency graph.
 */
package li.yapp.sdk.features.notification;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

public final class YLNotifier_Factory implements Provider {
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public final Provider<Context> contextProvider;

  public YLNotifier_Factory(Provider<YLNotificationUseCase> useCaseProvider,
      Provider<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLNotifier get() {
    return newInstance(useCaseProvider.get(), contextProvider.get());
  }

  public static YLNotifier_Factory create(Provider<YLNotificationUseCase> useCaseProvider,
      Provider<Context> contextProvider) {
    return new YLNotifier_Factory(useCaseProvider, contextProvider);
  }

  public static YLNotifier newInstance(YLNotificationUseCase useCase, Context context) {
    return new YLNotifier(useCase, context);
  }
}
