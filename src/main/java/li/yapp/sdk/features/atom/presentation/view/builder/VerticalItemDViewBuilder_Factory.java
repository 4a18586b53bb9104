/*
 * Supplies VerticalItemDViewBuilder objects from a Context provider and a BackgroundLoader
 * provider. Unlike the A, B and C item view builders in this package, it takes no ImageLoader.
 * get() resolves both providers and passes the values to newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class VerticalItemDViewBuilder_Factory implements javax.inject.Provider<VerticalItemDViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public VerticalItemDViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public VerticalItemDViewBuilder get() {
    // The Context is obtained before the BackgroundLoader, and every call constructs a new
    // builder.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get());
  }

  public static VerticalItemDViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    return new VerticalItemDViewBuilder_Factory(contextProvider, backgroundLoaderProvider);
  }

  /**
   * Callable directly when both dependencies are already resolved.
   */
  public static VerticalItemDViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader) {
    return new VerticalItemDViewBuilder(context, backgroundLoader);
  }
}
