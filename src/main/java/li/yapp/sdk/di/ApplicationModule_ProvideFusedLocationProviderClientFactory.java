package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a com.google.android.gms.location.FusedLocationProviderClient client from the module for the context supplied by the provider.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Provider<com.google.android.gms.location.FusedLocationProviderClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.google.android.gms.location.FusedLocationProviderClient get() {
    // The context is fetched on every get(), and nothing is cached here.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static com.google.android.gms.location.FusedLocationProviderClient provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    com.google.android.gms.location.FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
