/*
 * Supplies VerticalItemDComposeViewBuilder objects from a Context provider and a LifecycleOwner
 * provider. These are stored by the constructor or create() and read only when get() runs, which
 * then calls newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class VerticalItemDComposeViewBuilder_Factory implements javax.inject.Provider<VerticalItemDComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public VerticalItemDComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VerticalItemDComposeViewBuilder get() {
    // The Context is obtained before the LifecycleOwner, and a new builder is constructed on each
    // call.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static VerticalItemDComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new VerticalItemDComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds directly from values a caller already holds, without touching any provider.
   */
  public static VerticalItemDComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new VerticalItemDComposeViewBuilder(context, lifecycleOwner);
  }
}
