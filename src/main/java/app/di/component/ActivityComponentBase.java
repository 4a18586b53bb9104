package app.di.component;

import contract.ActivityInjectorContract;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import generated.GeneratedInjectable;

/**
 * Marker base that joins the activity component builder and retained lifecycle entry points with
 * the project's own injector contract.
 */
public abstract class ActivityComponentBase implements ActivityInjectorContract, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedInjectable {
}
