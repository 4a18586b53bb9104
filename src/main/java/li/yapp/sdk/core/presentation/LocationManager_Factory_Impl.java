/*
 * Implements LocationManager.Factory by forwarding each create call to a LocationManager_Factory,
 * which supplies the injected repository.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManager_Factory_Impl implements LocationManager.Factory {
  public final LocationManager_Factory delegateFactory;

  public LocationManager_Factory_Impl(LocationManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationManager create(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return delegateFactory.get(permissionManager, launcher);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
   * Factory object, while each create on it still builds a new LocationManager.
   */
  public static Provider<LocationManager.Factory> create(LocationManager_Factory delegateFactory) {
    return InstanceFactory.create(new LocationManager_Factory_Impl(delegateFactory));
  }
}
