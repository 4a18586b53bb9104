/*
 * Supplies VerticalItemAComposeViewBuilder objects from a Context provider and a LifecycleOwner
 * provider. The providers are stored at construction or through create(), but they are resolved
 * only in get(), which hands the two values to newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class VerticalItemAComposeViewBuilder_Factory implements javax.inject.Provider<VerticalItemAComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public VerticalItemAComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemAComposeViewBuilder get() {
    // The Context provider is called before the LifecycleOwner provider, and each call yields a
    // newly constructed builder.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemAComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new VerticalItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Lets a caller skip the providers when both values are already known.
   */
  public static VerticalItemAComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new VerticalItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
