/*
 * Supplies ProgressViewBuilder objects. The constructor and create() only store a Context provider
 * and a LifecycleOwner provider, and get() pulls one value from each and hands them to
 * newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class ProgressViewBuilder_Factory implements javax.inject.Provider<ProgressViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public ProgressViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public ProgressViewBuilder get() {
    // Both providers are queried on each call and a new builder is made each time. If a provider
    // throws, get() throws before any builder is constructed.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static ProgressViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new ProgressViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static ProgressViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new ProgressViewBuilder(context, lifecycleOwner);
  }
}
