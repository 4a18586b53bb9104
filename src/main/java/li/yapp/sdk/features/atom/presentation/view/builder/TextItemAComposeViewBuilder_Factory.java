package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.f0_2;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

/**
 * Provider of TextItemAComposeViewBuilder. Each get() builds a new instance from a context, a
 * lifecycle owner and a background loader.
 */
public final class TextItemAComposeViewBuilder_Factory implements ei.a_2<TextItemAComposeViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<f0_2> lifecycleOwnerProvider;

  public final ei.a_2<BackgroundLoader> backgroundLoaderProvider;

  public TextItemAComposeViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider,
      ei.a_2<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public TextItemAComposeViewBuilder get() {
    // Provider reads follow constructor order; changing one side without the other breaks
    // construction.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), backgroundLoaderProvider.get());
  }

  public static TextItemAComposeViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<f0_2> lifecycleOwnerProvider,
      ei.a_2<BackgroundLoader> backgroundLoaderProvider) {
    return new TextItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, backgroundLoaderProvider);
  }

  public static TextItemAComposeViewBuilder newInstance(Context context,
      f0_2 lifecycleOwner, BackgroundLoader backgroundLoader) {
    return new TextItemAComposeViewBuilder(context, lifecycleOwner, backgroundLoader);
  }
}
