/*
 * Base fragment that connects YLCouponFragment to Hilt injection. The first attach creates a
 * context wrapper bound to this fragment and then injects members a single time, through the
 * component of a lazily built FragmentComponentManager. getContext and the layout inflater hand
 * out component-aware contexts, and default ViewModels go through Hilt's fragment factory.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLCouponFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile because componentManagerInternal reads it outside the lock. Without
   * that, a thread could see a partly built manager.
   */
  public volatile FragmentComponentManager componentManagerField;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so reattaching the same fragment instance skips injection.
   */
  public boolean injected = false;

  /**
   * Built lazily and then kept. A later attach must resolve this wrapper to the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Records whether the context fix is disabled. When true, getContext still returns the wrapper
   * after the fragment is detached.
   */
  public boolean hasBaseContext;

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManagerField == null) {
      synchronized (componentManagerLock) {
        if (componentManagerField == null) {
          this.componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds these values. Later calls keep the wrapper built from the first
      // base context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if the fragment is reattached to a different activity. The check passes when no
    // wrapper exists yet, or when the existing one resolves to this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, this returns null instead of a stale
    // wrapper.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, so ViewModels created for this
    // fragment go through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater whose context is the component-aware wrapper, so inflated
    // views can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects only once, even when attached again.
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLCouponFragment_GeneratedInjector) this.generatedComponent()).injectYLCouponFragment((YLCouponFragment) this);
    }
  }
}
