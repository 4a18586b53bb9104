/*
 * Supplies a Gson from ApplicationModule.provideGson with no inputs. Each get() calls the module
 * again, because this class keeps nothing.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonFactory implements Provider<Gson> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Uses the static method so the null check runs for injected callers too.
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    // Only a non-null Gson reaches here; the check throws NullPointerException otherwise.
    return gson;
  }
}
