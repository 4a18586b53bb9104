/*
 * Supplies VerticalItemEViewBuilder objects from a Context provider and a BackgroundLoader
 * provider, with no ImageLoader. The providers are stored at construction, and get() resolves them
 * and passes the values to newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class VerticalItemEViewBuilder_Factory implements javax.inject.Provider<VerticalItemEViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public VerticalItemEViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public VerticalItemEViewBuilder get() {
    // Context is resolved first, then the BackgroundLoader, and each call returns a new builder.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get());
  }

  public static VerticalItemEViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    return new VerticalItemEViewBuilder_Factory(contextProvider, backgroundLoaderProvider);
  }

  /**
   * Same construction as get(), but from values the caller has already resolved.
   */
  public static VerticalItemEViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader) {
    return new VerticalItemEViewBuilder(context, backgroundLoader);
  }
}
