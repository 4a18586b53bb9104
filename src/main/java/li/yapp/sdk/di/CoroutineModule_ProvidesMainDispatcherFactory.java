package li.yapp.sdk.di;

import androidx.activity.r_2;

import ei.a_2;

import ml.a0_2;

/**
 * Takes no dependencies. Supplies the a0_2 that the module returns from providesMainDispatcher.
 */
public final class CoroutineModule_ProvidesMainDispatcherFactory implements a_2<a0_2> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public a0_2 get() {
    // Each call asks the module again, with no caching here.
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static a0_2 providesMainDispatcher(CoroutineModule instance) {
    a0_2 dispatcher = instance.providesMainDispatcher();
    r_2.l(dispatcher);
    return dispatcher;
  }
}
