/*
 * Provides ButtonViewBuilder instances for injection from a context, a lifecycle owner and a
 * background loader held as three providers. get() reads all three on every call and passes them
 * to newInstance, so each call builds a new builder. create only wraps the providers, and
 * newInstance builds from values already in hand.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class ButtonViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  public ButtonViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public ButtonViewBuilder get() {
    // Providers are read left to right, matching the constructor's argument order: context,
    // lifecycle owner, background loader.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), backgroundLoaderProvider.get());
  }

  public static ButtonViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider) {
    return new ButtonViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, backgroundLoaderProvider);
  }

  public static ButtonViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner,
      BackgroundLoader backgroundLoader) {
    return new ButtonViewBuilder(context, lifecycleOwner, backgroundLoader);
  }
}
