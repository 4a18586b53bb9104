package li.yapp.sdk.di;

import androidx.activity.r_2;

import com.google.gson.Gson;

import ei.a_2;

/**
 * Takes no dependencies. The Gson instance comes solely from the module.
 */
public final class ApplicationModule_ProvideGsonFactory implements a_2<Gson> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call asks the module again.
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    r_2.l(gson);
    return gson;
  }
}
