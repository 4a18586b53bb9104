/*
 * Abstract Hilt ViewModel component type, with no members, that also supplies the ViewModel
 * factories entry point.
 */
package app.di.component;

public abstract class InjectedMiscBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
