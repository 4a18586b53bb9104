/*
 * Provides the YLService API object by fetching the Application from applicationProvider and
 * passing it to the NetworkModule's service method.
 */
package li.yapp.sdk.di.network;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class NetworkModule_ServiceFactory implements Provider<YLService> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public NetworkModule_ServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLService get() {
    return service(module, applicationProvider.get());
  }

  public static NetworkModule_ServiceFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ServiceFactory(module, applicationProvider);
  }

  public static YLService service(NetworkModule instance, Application application) {
    // A null from instance.service(application) raises an exception here, so get() and direct
    // callers of this static method both receive a non-null YLService.
    return Preconditions.checkNotNullFromProvides(instance.service(application));
  }
}
