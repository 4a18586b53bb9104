/*
 * Abstract Hilt service component type, with no members, that also carries the Firebase messaging
 * service injector interface.
 */
package app.di.component;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

public abstract class InjectedMessagingServiceBase implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent, YLFirebaseMessagingService_GeneratedInjector {
}
