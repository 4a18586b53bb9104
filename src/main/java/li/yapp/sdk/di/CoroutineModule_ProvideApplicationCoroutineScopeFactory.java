/*
 * Supplies the application CoroutineScope by calling
 * CoroutineModule.provideApplicationCoroutineScope. This class keeps no instance, so every get()
 * asks the module again. Sharing a single scope across callers depends on the module or the
 * surrounding graph, not on this factory.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes no dependencies. The CoroutineScope scope comes solely from CoroutineModule.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Provider<CoroutineScope> {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Routes through the static method so injected and direct callers share the same null check.
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule instance) {
    CoroutineScope scope = instance.provideApplicationCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    // Only a non-null scope reaches here, since a null one makes the check throw
    // NullPointerException.
    return scope;
  }
}
