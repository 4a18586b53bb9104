package li.yapp.sdk.di;

import androidx.activity.r_2;

import ei.a_2;

import ml.e0_2;

/**
 * Takes no dependencies. The e0_2 scope comes solely from CoroutineModule.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements a_2<e0_2> {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public e0_2 get() {
    // Any sharing of the scope depends on the module, because this factory keeps no instance.
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static e0_2 provideApplicationCoroutineScope(CoroutineModule instance) {
    e0_2 scope = instance.provideApplicationCoroutineScope();
    r_2.l(scope);
    return scope;
  }
}
