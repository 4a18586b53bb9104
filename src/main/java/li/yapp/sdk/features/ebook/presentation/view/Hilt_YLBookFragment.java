/*
 * Base class for YLBookFragment that attaches a dependency component to the fragment and injects
 * the fragment once. On attach, ensureContextWrapper wraps the host context, and inject asks the
 * component, created lazily through componentManagerInstance, to fill in the YLBookFragment
 * fields. getContext and onGetLayoutInflater return the wrapped context, so views and lookups see
 * the component. The default view model factory is routed through DefaultViewModelFactories.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLBookFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix once the wrapper exists. When it is true, getContext keeps
   * returning the wrapper even after the superclass context becomes null.
   */
  public boolean contextInitialized;

  /**
   * Volatile, so a thread that sees a non-null manager also sees it fully built. It is written
   * only under componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLBookFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Provides the ComponentManager which manages the Component.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  public final FragmentComponentManager componentManagerInstance() {
    // The unlocked check skips the lock once the manager exists, and the locked check stops two
    // racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that holds this Fragment's component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component managed by this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, when there is no superclass context, this returns null instead of
    // building a wrapper around nothing.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Reattaching to a
    // different activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second attach through either onAttach
      // overload skips injection.
      injected = true;
      ((YLBookFragment_GeneratedInjector) generatedComponent()).injectYLBookFragment(((YLBookFragment) this));
    }
  }
}
