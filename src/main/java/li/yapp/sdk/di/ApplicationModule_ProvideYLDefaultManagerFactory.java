/*
 * Supplies a YLDefaultManager by passing the context from contextProvider to
 * ApplicationModule.provideYLDefaultManager. This class stores no result, so each get() repeats
 * the provider lookup and the module call. Any reuse of a single manager would have to come from
 * the module or from the graph that wraps this factory.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Provider<YLDefaultManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLDefaultManager get() {
    // Reads the provider on each call, then delegates so the static method's null check always
    // applies.
    return provideYLDefaultManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Only stores its arguments; the provider and module are first used in get().
    return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance,
      Context context) {
    YLDefaultManager manager = instance.provideYLDefaultManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    // A null manager is rejected above with NullPointerException, so this returns only non-null
    // values.
    return manager;
  }
}
