/*
 * Provides HorizontalItemAViewBuilder instances for injection from a context, a background loader
 * and an image loader. get() reads all three providers on every call and passes the values to
 * newInstance, which builds a new builder. Unlike the compose builder factories, it takes no
 * lifecycle owner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class HorizontalItemAViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  /**
   * Image loader passed to the builder as its third constructor argument.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public HorizontalItemAViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemAViewBuilder get() {
    // All three providers are read before construction, so one that throws stops the builder from
    // being made.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemAViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemAViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static HorizontalItemAViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
    return new HorizontalItemAViewBuilder(context, backgroundLoader, imageLoader);
  }
}
