/*
 * Builds an OkHttpClient each time get() is called. It resolves a Context and a YLAdIDManager from
 * their providers and passes both to the module's provideOkHttpClient. The static create and
 * provideOkHttpClient methods let callers build the factory, or call the module directly, without
 * holding a factory instance.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.YLAdIDManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  public final OkHttpClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<YLAdIDManager> adIdManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIdManagerProvider = adIdManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, so whether the Context or ad-ID manager is shared
    // between clients depends on those providers.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIdManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIdManager) {
    // A null client from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, adIdManager));
  }
}
