package li.yapp.sdk.features.notification;

import android.content.Context;

import ei.a_2;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * Builds a YLNotifier from the use case and context providers.
 */
public final class YLNotifier_Factory implements a_2 {
  public final a_2<YLNotificationUseCase> useCaseProvider;

  public final a_2<Context> contextProvider;

  public YLNotifier_Factory(a_2<YLNotificationUseCase> useCaseProvider,
      a_2<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLNotifier get() {
    // Both providers are read on each call, so every get() returns a separate notifier.
    return newInstance(useCaseProvider.get(), contextProvider.get());
  }

  public static YLNotifier_Factory create(a_2<YLNotificationUseCase> useCaseProvider,
      a_2<Context> contextProvider) {
    return new YLNotifier_Factory(useCaseProvider, contextProvider);
  }

  /**
   * Argument order follows the YLNotifier constructor: use case first, then context.
   */
  public static YLNotifier newInstance(YLNotificationUseCase useCase, Context context) {
    return new YLNotifier(useCase, context);
  }
}
