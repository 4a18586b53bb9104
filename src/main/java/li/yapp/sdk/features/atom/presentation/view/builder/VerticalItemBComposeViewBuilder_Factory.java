/*
 * Supplies VerticalItemBComposeViewBuilder objects. The constructor or create() stores a Context
 * provider and a LifecycleOwner provider, and get() resolves both and passes them to newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class VerticalItemBComposeViewBuilder_Factory implements javax.inject.Provider<VerticalItemBComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public VerticalItemBComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemBComposeViewBuilder get() {
    // Both providers are queried on every call, Context first, and a new builder is returned each
    // time.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemBComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new VerticalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the Context and LifecycleOwner.
   */
  public static VerticalItemBComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new VerticalItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
