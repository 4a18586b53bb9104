/*
 * Base class for YLARCoreAugmentedImageFragment that ties the fragment to a component manager,
 * wraps its context and injects it when it attaches. Both onAttach overloads create the context
 * wrapper before inject runs, and getContext and onGetLayoutInflater hand out that wrapper. The
 * fragment therefore has to attach before injection or view inflation.
 */
package li.yapp.sdk.features.ar.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLARCoreAugmentedImageFragment extends YLARCoreBaseFragment implements GeneratedComponentManagerHolder {
  // Generated Component
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so the unsynchronized first check in componentManager_2 sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  public final FragmentComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  // Fields
  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching is allowed only to the same activity; a wrapper left over from a different
    // activity throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // The wrapper must exist before inject, because the component lookup during injection goes
    // through this fragment.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Uses super.getContext() rather than this.getContext(), which would call back into this
    // method.
    if (contextWrapper == null) {
      this.contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded once with the wrapper; decides whether getContext keeps returning the wrapper
      // after the fragment loses its base context.
      this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null: with the fix disabled hasBaseContext is true and
    // the stored wrapper is still returned, otherwise null is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs at most once even though onAttach can fire again; the casts require the component to
   * implement YLARCoreAugmentedImageFragment_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLARCoreAugmentedImageFragment_GeneratedInjector) generatedComponent()).injectYLARCoreAugmentedImageFragment((YLARCoreAugmentedImageFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated for this fragment see a context bound
    // to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
