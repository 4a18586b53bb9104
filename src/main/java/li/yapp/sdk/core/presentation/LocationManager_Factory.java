/*
 * Assisted factory for LocationManager: only the LocationRepository comes from injection, and the
 * caller passes the PermissionManager and result launcher on each get. It does not implement
 * Provider because get needs those two runtime arguments. LocationManager_Factory_Impl adapts it
 * to LocationManager.Factory.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import javax.inject.Provider;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManager_Factory {
  public final Provider<LocationRepository> repositoryProvider;

  public LocationManager_Factory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call pulls a repository from repositoryProvider and builds a new LocationManager with the
   * caller's two arguments.
   */
  public LocationManager get(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> resultLauncher) {
    return newInstance(repositoryProvider.get(), permissionManager, resultLauncher);
  }

  public static LocationManager_Factory create(
      Provider<LocationRepository> repositoryProvider) {
    return new LocationManager_Factory(repositoryProvider);
  }

  public static LocationManager newInstance(LocationRepository repository,
      PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> resultLauncher) {
    return new LocationManager(repository, permissionManager, resultLauncher);
  }
}
