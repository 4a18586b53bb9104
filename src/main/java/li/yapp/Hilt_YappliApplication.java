/*
 * Builds the application's dependency component and injects the application before its base
 * startup code runs. The component manager holds a supplier that constructs AppComponent from the
 * application-context module and seven other modules, and generatedComponent delegates to that
 * manager. onCreate injects once, guarded by the injected flag, and then calls
 * BaseApplication.onCreate.
 */
package li.yapp;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.component.AppComponent;
import app.di.component.ApplicationInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.WorkerModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.point2.di.Point2Module;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_YappliApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final AppComponent get() {
                    // The application-context module receives this instance, so the component's
                    // context is the application itself.
                    return new AppComponent(
                            new ApplicationContextModule(Hilt_YappliApplication.this),
                            new ApplicationModule(),
                            new CoroutineModule(),
                            new NetworkModule(),
                            new OkHttpClientModule(),
                            new Point2Module(),
                            new RoomModule(),
                            new WorkerModule());
                }
            });

    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Both casts must hold: the component must implement ApplicationInjector and the concrete
        // class must be YappliApplication, otherwise startup throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectYappliApplication((YappliApplication) this);
        }
        super.onCreate();
    }
}
