/*
 * Supplies VerticalItemEComposeViewBuilder objects. The constructor or create() stores a Context
 * provider and a LifecycleOwner provider, and get() reads both and forwards the values to
 * newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class VerticalItemEComposeViewBuilder_Factory implements javax.inject.Provider<VerticalItemEComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public VerticalItemEComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemEComposeViewBuilder get() {
    // Both providers are consulted on each call, Context first, and the result is always a newly
    // constructed builder.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemEComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new VerticalItemEComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Lets callers that already have the Context and LifecycleOwner build without providers.
   */
  public static VerticalItemEComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new VerticalItemEComposeViewBuilder(context, lifecycleOwner);
  }
}
