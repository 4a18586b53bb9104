/*
 * Provides HorizontalItemCComposeViewBuilder instances for injection from a context and a
 * lifecycle owner. Each get() reads both providers and builds a new builder through newInstance.
 * create only wraps the providers, and newInstance takes values already in hand.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class HorizontalItemCComposeViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public HorizontalItemCComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemCComposeViewBuilder get() {
    // The context is read before the lifecycle owner, in the order the constructor expects.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemCComposeViewBuilder_Factory create(
      Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new HorizontalItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static HorizontalItemCComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new HorizontalItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
