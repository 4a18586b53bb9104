/*
 * Provides EmptyItemViewBuilder instances for injection from a context and a lifecycle owner.
 * get() reads both providers on each call and builds a new builder through newInstance; create
 * wraps the providers without building anything.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class EmptyItemViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public EmptyItemViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public EmptyItemViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static EmptyItemViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new EmptyItemViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds directly from values, for callers that already hold the context and owner rather than
   * providers.
   */
  public static EmptyItemViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new EmptyItemViewBuilder(context, lifecycleOwner);
  }
}
