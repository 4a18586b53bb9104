/*
 * Supplies VerticalItemBViewBuilder objects from a Context provider, a BackgroundLoader provider
 * and a util ImageLoader provider. The providers are stored when the factory is created through
 * the constructor or create(), and all three are resolved only inside get(). get() passes the
 * three values to newInstance, so direct callers and provider-based callers construct the builder
 * the same way.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class VerticalItemBViewBuilder_Factory implements javax.inject.Provider<VerticalItemBViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public VerticalItemBViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VerticalItemBViewBuilder get() {
    // Resolution runs left to right: Context, then BackgroundLoader, then ImageLoader. If any
    // provider throws, no builder is created.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static VerticalItemBViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new VerticalItemBViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  /**
   * Callable without providers when the Context and both loaders are already resolved.
   */
  public static VerticalItemBViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
    return new VerticalItemBViewBuilder(context, backgroundLoader, imageLoader);
  }
}
