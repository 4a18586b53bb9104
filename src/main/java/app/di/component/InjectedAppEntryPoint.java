/*
 * Abstract Hilt singleton component type that gathers the application entry points and injector
 * interfaces, among them the geofence broadcast receiver injector and the fragment context flag
 * entry point, into one type marked as a generated component.
 */
package app.di.component;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * Declares no members; everything it offers comes from the interfaces it implements.
 */
public abstract class InjectedAppEntryPoint implements dagger.hilt.components.SingletonComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationInjector, HiltWrapper_HiltEntryPoint, YLGeoFenceBroadcastReceiver_GeneratedInjector, ApplicationEntryPoint {
}
