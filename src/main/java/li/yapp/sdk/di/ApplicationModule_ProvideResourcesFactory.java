/*
 * Supplies Resources by passing the context from contextProvider to
 * ApplicationModule.provideResources. Nothing is stored, so each get() requests a context and
 * calls the module anew.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Provider<Resources> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context is read on every call and passed to the static method, which applies the null
    // check.
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Stores the module and provider only; the context is not touched until get().
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    Preconditions.checkNotNullFromProvides(resources);
    // Unreachable with null, since the preceding check throws NullPointerException for a null
    // result.
    return resources;
  }
}
