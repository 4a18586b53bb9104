/*
 * Supplies VerticalItemAViewBuilder objects from three providers: a Context, a BackgroundLoader
 * and the util ImageLoader. The constructor and create() only store them. get() reads one value
 * from each, in that order, and passes them to newInstance, which calls the builder's constructor.
 * Unlike the Compose builder for the same item, this one takes no LifecycleOwner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class VerticalItemAViewBuilder_Factory implements javax.inject.Provider<VerticalItemAViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public VerticalItemAViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VerticalItemAViewBuilder get() {
    // Providers are queried lazily, so a dependency that cannot be supplied causes a failure here,
    // not when the factory is created.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static VerticalItemAViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new VerticalItemAViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  /**
   * Uses the same argument order as get(), and can be called directly when all three values are
   * already resolved.
   */
  public static VerticalItemAViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
    return new VerticalItemAViewBuilder(context, backgroundLoader, imageLoader);
  }
}
