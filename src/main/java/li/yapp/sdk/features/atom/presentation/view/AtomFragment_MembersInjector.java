/*
 * Fills an AtomFragment's three injectable fields from providers held since construction.
 * injectMembers asks each provider in turn for a permission manager, a view-model factory and a
 * map of view builders. It hands each value to a static setter that writes the fragment field
 * directly. The static setters also let other code set a single field without building this
 * object.
 */
package li.yapp.sdk.features.atom.presentation.view;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

public final class AtomFragment_MembersInjector implements MembersInjector<AtomFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AtomViewModel.Factory> viewModelFactoryProvider;

  /**
   * Map keyed by blueprint class whose values are themselves providers, so injecting the map
   * yields no ViewBuilder until a value's get() is called.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider;

  public AtomFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AtomViewModel.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.buildersProvider = buildersProvider;
  }

  public static MembersInjector<AtomFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AtomViewModel.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    return new AtomFragment_MembersInjector(permissionManagerProvider, viewModelFactoryProvider, buildersProvider);
  }

  @Override
  public void injectMembers(AtomFragment instance) {
    // Each provider's get() runs at inject time in this order, and each field is assigned as soon
    // as its value arrives, so a provider that throws leaves the later fields unset.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBuilders(instance, buildersProvider.get());
  }

  public static void injectPermissionManager(AtomFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectViewModelFactory(AtomFragment instance,
      AtomViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBuilders(AtomFragment instance,
      Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> builders) {
    instance.builders = builders;
  }
}
