package li.yapp.sdk.di;

import androidx.activity.r_2;

import ei.a_2;

import ml.a0_2;

/**
 * Takes no dependencies. Supplies the a0_2 that the module returns from providesDefaultDispatcher.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements a_2<a0_2> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public a0_2 get() {
    // Each call asks the module again, with no caching here.
    return providesDefaultDispatcher(module);
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * The module's result passes through r_2.l before it is returned.
   */
  public static a0_2 providesDefaultDispatcher(CoroutineModule instance) {
    a0_2 dispatcher = instance.providesDefaultDispatcher();
    r_2.l(dispatcher);
    return dispatcher;
  }
}
