/*
 * Provides ImageItemAComposeViewBuilder instances for injection from a context and a lifecycle
 * owner. Each get() call reads both providers and constructs a new builder through newInstance.
 * create only stores the providers, and newInstance builds from values already in hand.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class ImageItemAComposeViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public ImageItemAComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public ImageItemAComposeViewBuilder get() {
    // The context is fetched before the lifecycle owner, matching the constructor's argument
    // order.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static ImageItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new ImageItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static ImageItemAComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new ImageItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
