package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import coil.ImageLoader;

import okhttp3.OkHttpClient;

/**
 * Builds the ImageLoader image loader from a context and a OkHttpClient client, each taken from its own provider.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Provider<ImageLoader> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ImageLoader get() {
    // Both providers are queried on every get(), context first and client second, with no caching
    // here.
    return provideCoilImageLoader(module, contextProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, clientProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      OkHttpClient client) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, client);
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
