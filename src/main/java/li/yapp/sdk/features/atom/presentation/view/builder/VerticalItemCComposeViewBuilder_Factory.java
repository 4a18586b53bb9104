/*
 * Supplies VerticalItemCComposeViewBuilder objects. A Context provider and a LifecycleOwner
 * provider are kept from construction, and get() obtains one value from each and forwards them to
 * newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class VerticalItemCComposeViewBuilder_Factory implements javax.inject.Provider<VerticalItemCComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public VerticalItemCComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemCComposeViewBuilder get() {
    // Each call asks both providers again and constructs a new builder with the results.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemCComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new VerticalItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Shared construction path for get() and for callers that already have both values.
   */
  public static VerticalItemCComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new VerticalItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
