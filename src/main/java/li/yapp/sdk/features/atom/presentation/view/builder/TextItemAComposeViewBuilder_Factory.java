/*
 * Supplies TextItemAComposeViewBuilder objects by storing three providers (Context,
 * LifecycleOwner, BackgroundLoader) and reading one value from each only when get() is called.
 * get() delegates to newInstance, so both paths construct the builder with the same argument
 * order. create() is a static alternative to the public constructor and has the same effect.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class TextItemAComposeViewBuilder_Factory implements javax.inject.Provider<TextItemAComposeViewBuilder> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider;

  public TextItemAComposeViewBuilder_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public TextItemAComposeViewBuilder get() {
    // Every call constructs a new builder. Whether the three dependencies are shared across calls
    // is decided by their providers, not here.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), backgroundLoaderProvider.get());
  }

  public static TextItemAComposeViewBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<BackgroundLoader> backgroundLoaderProvider) {
    return new TextItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, backgroundLoaderProvider);
  }

  /**
   * Used by get(), and callable directly when the Context, LifecycleOwner and BackgroundLoader are
   * already at hand.
   */
  public static TextItemAComposeViewBuilder newInstance(Context context,
      LifecycleOwner lifecycleOwner, BackgroundLoader backgroundLoader) {
    return new TextItemAComposeViewBuilder(context, lifecycleOwner, backgroundLoader);
  }
}
