/*
 * Supplies a RoomDatabaseConfiguration by passing the context from contextProvider to
 * ApplicationModule.provideRoom. The factory holds no result, so every get() queries the provider
 * and invokes the module again. Whether that yields a shared or fresh configuration is up to the
 * module.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

public final class ApplicationModule_ProvideRoomFactory implements Provider<RoomDatabaseConfiguration> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    // Fetches the context per call and delegates to the static method so both paths share the null
    // check.
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Creation only records the module and provider; nothing is built yet.
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    Preconditions.checkNotNullFromProvides(configuration);
    // A null configuration never gets here; checkNotNullFromProvides throws NullPointerException
    // first.
    return configuration;
  }
}
