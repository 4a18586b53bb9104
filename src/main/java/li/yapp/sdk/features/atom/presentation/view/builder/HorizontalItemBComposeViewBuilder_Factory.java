package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

import ei.Provider;

/**
 * Builds HorizontalItemBComposeViewBuilder; context and lifecycle owner come fresh from their
 * providers each time get() runs.
 */
public final class HorizontalItemBComposeViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<f0_2> lifecycleOwnerProvider;

  public HorizontalItemBComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemBComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemBComposeViewBuilder_Factory create(
      Provider<Context> contextProvider, Provider<f0_2> lifecycleOwnerProvider) {
    return new HorizontalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Static path for callers holding the dependencies already, bypassing providers.
   */
  public static HorizontalItemBComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new HorizontalItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
