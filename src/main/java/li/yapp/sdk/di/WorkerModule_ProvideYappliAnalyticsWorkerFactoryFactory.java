/*
 * Produces the WorkerFactory for the analytics worker by resolving three dependencies: the
 * Application, the YLAdIDManager and the YappliAnalyticsDataDao. It passes them, with the
 * WorkerModule, to provideYappliAnalyticsWorkerFactory. The instance path through get() and the
 * static path share one helper, so both apply the same non-null check to the module's result.
 */
package li.yapp.sdk.di;

import android.app.Application;

import androidx.work.WorkerFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory implements Provider<WorkerFactory> {
  public final WorkerModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<YLAdIDManager> adIdManagerProvider;

  public final Provider<YappliAnalyticsDataDao> daoProvider;

  public WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory(WorkerModule module,
      Provider<Application> applicationProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<YappliAnalyticsDataDao> daoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.adIdManagerProvider = adIdManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public WorkerFactory get() {
    // The three providers are read in the order application, ad-ID manager, DAO, matching the
    // parameter order of the static helper. Each one is resolved afresh on every call.
    return provideYappliAnalyticsWorkerFactory(module, applicationProvider.get(), adIdManagerProvider.get(), daoProvider.get());
  }

  public static WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory create(WorkerModule module,
      Provider<Application> applicationProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<YappliAnalyticsDataDao> daoProvider) {
    return new WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory(module, applicationProvider, adIdManagerProvider, daoProvider);
  }

  public static WorkerFactory provideYappliAnalyticsWorkerFactory(WorkerModule instance,
      Application application, YLAdIDManager adIdManager, YappliAnalyticsDataDao yappliAnalyticsDataDao) {
    // Throws instead of returning null if the module yields no factory, so a WorkerFactory
    // obtained here is always usable.
    return Preconditions.checkNotNullFromProvides(instance.provideYappliAnalyticsWorkerFactory(application, adIdManager, yappliAnalyticsDataDao));
  }
}
