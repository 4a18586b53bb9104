/*
 * Supplies ImageItemAViewBuilder objects on demand. The constructor and create() only store a
 * Context provider, a BackgroundLoader provider and an ImageLoader provider, and nothing is
 * resolved until get() runs. get() takes one value from each provider and passes them to
 * newInstance, which calls the builder's constructor. Callers that already hold the three
 * dependencies can call newInstance directly and skip the providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class ImageItemAViewBuilder_Factory implements javax.inject.Provider<ImageItemAViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public ImageItemAViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageItemAViewBuilder get() {
    // Java evaluates arguments left to right, so the Context provider is asked first, then the
    // BackgroundLoader provider, then the ImageLoader provider. A null provider field makes this
    // line throw NullPointerException before any builder is made.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static ImageItemAViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new ImageItemAViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static ImageItemAViewBuilder newInstance(Context context, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new ImageItemAViewBuilder(context, backgroundLoader, imageLoader);
  }
}
