/*
 * Builder for ServiceComponentImpl: a non-null service must be supplied before build(). Only the
 * application component is passed to the result.
 */
package app.di.component;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilder
    implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final AppComponent applicationComponent;

  public Service service;

  public ServiceComponentBuilder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponentImpl build() {
    // Throws if service(...) was never called, even though the service itself is not handed to the
    // component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(applicationComponent);
  }
}
