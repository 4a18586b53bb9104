/*
 * Provides HorizontalItemBComposeViewBuilder instances for injection from a context and a
 * lifecycle owner. get() reads both providers on every call and constructs a new builder through
 * newInstance. create only stores the providers, and newInstance builds from values already in
 * hand.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class HorizontalItemBComposeViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public HorizontalItemBComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemBComposeViewBuilder get() {
    // Context first, then lifecycle owner, the same order the constructor takes them in.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemBComposeViewBuilder_Factory create(
      Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new HorizontalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static HorizontalItemBComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new HorizontalItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
