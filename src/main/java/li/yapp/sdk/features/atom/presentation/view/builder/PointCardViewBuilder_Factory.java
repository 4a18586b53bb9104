/*
 * Supplies PointCardViewBuilder objects by reading a Context and a LifecycleOwner from their
 * providers each time get() is called. The two values are passed, in that order, to newInstance.
 * create() and the constructor both only store the two providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class PointCardViewBuilder_Factory implements javax.inject.Provider<PointCardViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public PointCardViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public PointCardViewBuilder get() {
    // A fresh PointCardViewBuilder is built on every call because newInstance always uses new.
    // Only the Context and LifecycleOwner may be shared between calls, depending on what their
    // providers return.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static PointCardViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new PointCardViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static PointCardViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new PointCardViewBuilder(context, lifecycleOwner);
  }
}
