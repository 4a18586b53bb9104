package app.di.component;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * Application-level entry points; removing one breaks the matching injection or entry-point lookup
 * at runtime.
 */
public abstract class InjectedAppEntryPoint implements wg.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, bh.a_2, ApplicationInjector, HiltWrapper_HiltEntryPoint, YLGeoFenceBroadcastReceiver_GeneratedInjector, ApplicationEntryPoint {
}
