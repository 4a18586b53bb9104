package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;

/**
 * Builds the SettingsClient settings client from the module for the context supplied by the provider.
 */
public final class ApplicationModule_ProvideSettingsClientFactory implements Provider<SettingsClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // The context is fetched on every get(), with no caching here.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient settingsClient = instance.provideSettingsClient(context);
    Preconditions.checkNotNullFromProvides(settingsClient);
    return settingsClient;
  }
}
