/*
 * Injects YLGeoFenceBroadcastReceiver's fields when it receives a broadcast, at most once per
 * receiver instance. onReceive calls inject, which checks the volatile injected flag twice with
 * componentLock held in between. It then casts the application's component to
 * YLGeoFenceBroadcastReceiver_GeneratedInjector. Injected fields are set only after this onReceive
 * has run.
 */
package li.yapp.sdk.core.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.Contexts;

public abstract class Hilt_YLGeoFenceBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          Application applicationContext = Contexts.getApplication(context.getApplicationContext());
          if (applicationContext instanceof GeneratedComponentManagerHolder) {
            ((YLGeoFenceBroadcastReceiver_GeneratedInjector) ((GeneratedComponentManagerHolder) applicationContext).generatedComponent()).injectYLGeoFenceBroadcastReceiver((YLGeoFenceBroadcastReceiver) this);
            injected = true;
          } else {
            // This path leaves injected false, so a later broadcast tries injection again and
            // throws again.
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", applicationContext.getClass()));
          }
        }
      }
    }
  }
}
