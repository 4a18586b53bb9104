package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

/**
 * Provider of VerticalItemAViewBuilder. Each get() makes a new builder from a context, a
 * background loader and an image loader.
 */
public final class VerticalItemAViewBuilder_Factory implements ei.a_2<VerticalItemAViewBuilder> {
  public final ei.a_2<Context> contextProvider;

  public final ei.a_2<BackgroundLoader> backgroundLoaderProvider;

  public final ei.a_2<ImageLoader> imageLoaderProvider;

  public VerticalItemAViewBuilder_Factory(ei.a_2<Context> contextProvider,
      ei.a_2<BackgroundLoader> backgroundLoaderProvider,
      ei.a_2<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VerticalItemAViewBuilder get() {
    // Arguments are passed in constructor order; keep this in step with newInstance.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static VerticalItemAViewBuilder_Factory create(ei.a_2<Context> contextProvider,
      ei.a_2<BackgroundLoader> backgroundLoaderProvider,
      ei.a_2<ImageLoader> imageLoaderProvider) {
    return new VerticalItemAViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static VerticalItemAViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
    return new VerticalItemAViewBuilder(context, backgroundLoader, imageLoader);
  }
}
