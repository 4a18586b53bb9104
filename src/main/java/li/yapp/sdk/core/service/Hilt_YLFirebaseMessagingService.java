/*
 * Gives YLFirebaseMessagingService lazy access to its component and injects its fields when the
 * service is created. generatedComponentManager builds the ServiceComponentManager on first use,
 * checking twice with componentLock held in between. inject casts the component to
 * YLFirebaseMessagingService_GeneratedInjector.
 */
package li.yapp.sdk.core.service;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return generatedComponentManager();
  }

  public final ServiceComponentManager generatedComponentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return generatedComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if that call throws, a later inject call does
      // not retry.
      injected = true;
      ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService((YLFirebaseMessagingService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before
    // FirebaseMessagingService's own setup.
    inject();
    super.onCreate();
  }
}
