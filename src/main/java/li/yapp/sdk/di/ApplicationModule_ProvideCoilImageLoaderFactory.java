package li.yapp.sdk.di;

import android.content.Context;

import androidx.activity.r_2;

import ei.a_2;

import o7.f_2;

import vo.y_2;

/**
 * Builds the f_2 image loader from a context and a y_2 client, each taken from its own provider.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements a_2<f_2> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public final a_2<y_2> clientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      a_2<Context> contextProvider, a_2<y_2> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public f_2 get() {
    // Both providers are queried on every get(), context first and client second, with no caching
    // here.
    return provideCoilImageLoader(module, contextProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      a_2<Context> contextProvider, a_2<y_2> clientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, clientProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The module's result passes
   * through r_2.l before it is returned.
   */
  public static f_2 provideCoilImageLoader(ApplicationModule instance, Context context,
      y_2 client) {
    f_2 imageLoader = instance.provideCoilImageLoader(context, client);
    r_2.l(imageLoader);
    return imageLoader;
  }
}
