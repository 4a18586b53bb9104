package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

import ei.Provider;

/**
 * Builds HorizontalItemCComposeViewBuilder from a context and lifecycle owner, each taken from its
 * provider on every get().
 */
public final class HorizontalItemCComposeViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<f0_2> lifecycleOwnerProvider;

  public HorizontalItemCComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<f0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemCComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemCComposeViewBuilder_Factory create(
      Provider<Context> contextProvider, Provider<f0_2> lifecycleOwnerProvider) {
    return new HorizontalItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Argument order context then lifecycle owner matches the constructor.
   */
  public static HorizontalItemCComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner) {
    return new HorizontalItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
