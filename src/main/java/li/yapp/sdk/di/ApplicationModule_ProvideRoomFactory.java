package li.yapp.sdk.di;

import android.content.Context;

import androidx.activity.r_2;

import ei.a_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Builds a RoomDatabaseConfiguration from the module for the context supplied by the provider.
 */
public final class ApplicationModule_ProvideRoomFactory implements a_2<RoomDatabaseConfiguration> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    // Each get() fetches the context and asks the module again, and this factory keeps no
    // instance.
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through r_2.l before it is returned.
   */
  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    r_2.l(configuration);
    return configuration;
  }
}
