/*
 * Provides HorizontalItemAComposeViewBuilder instances for injection from a context and a
 * lifecycle owner. Each get() call reads both providers and constructs a new builder through
 * newInstance. create only wraps the providers, and newInstance builds from values already in
 * hand.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class HorizontalItemAComposeViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public HorizontalItemAComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemAComposeViewBuilder get() {
    // Context is read before the lifecycle owner, matching the constructor's argument order.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemAComposeViewBuilder_Factory create(
      Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new HorizontalItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static HorizontalItemAComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new HorizontalItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
