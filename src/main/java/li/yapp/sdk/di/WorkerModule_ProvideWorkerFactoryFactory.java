/*
 * Yields a WorkerFactory built from a map that keys each ListenableWorker subclass to a Provider
 * of its own WorkerFactory. get() fetches the map from workerProvidersProvider and passes it to
 * the module's provideWorkerFactory through the static helper, which turns a null return into an
 * exception.
 */
package li.yapp.sdk.di;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerModule_ProvideWorkerFactoryFactory implements Provider<WorkerFactory> {
  public final WorkerModule module;

  /**
   * The outer Provider supplies the whole map. Each map value is itself a Provider rather than a
   * ready WorkerFactory.
   */
  public final Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerProvidersProvider;

  public WorkerModule_ProvideWorkerFactoryFactory(WorkerModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerProvidersProvider) {
    this.module = module;
    this.workerProvidersProvider = workerProvidersProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideWorkerFactory(module, workerProvidersProvider.get());
  }

  public static WorkerModule_ProvideWorkerFactoryFactory create(WorkerModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerProvidersProvider) {
    return new WorkerModule_ProvideWorkerFactoryFactory(module, workerProvidersProvider);
  }

  public static WorkerFactory provideWorkerFactory(
      WorkerModule instance,
      Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> workerProviders) {
    // Both get() and direct static callers go through this one non-null check on the module's
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerFactory(workerProviders));
  }
}
