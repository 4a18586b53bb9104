/*
 * Wires the multiple-selection fragment into its dependency component: on attach it wraps the host
 * context, then fills the fragment's members a single time. Afterwards the wrapped context backs
 * getContext, layout inflation and the default view model factory. The component manager is built
 * lazily and shared by later calls.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for YLValviLiaSearchMultipleSelectionFragment that wires it into its dependency
 * component on attach and wraps its context so views and view models resolve through that
 * component.
 */
@Instrumented
public abstract class Hilt_YLValviLiaSearchMultipleSelectionFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Read outside the lock in componentManagerInternal; volatile makes a manager written under the
   * lock visible to that read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YLValviLiaSearchMultipleSelectionFragment() {
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached while the field is still null under componentManagerLock, so at most one
          // manager is created per fragment.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_YLValviLiaSearchMultipleSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // Built from the framework context on the first call and never rebuilt, so the wrapper stays
      // tied to the first activity.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated alongside the wrapper; if true, getContext keeps handing out the wrapper even
      // when the base fragment has no context.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to DefaultViewModelFactories, and its result is what the fragment
    // uses to build view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag flips before the injector call, so whichever attach callback runs second skips
      // injection.
      injected = true;
      ((YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaSearchMultipleSelectionFragment((YLValviLiaSearchMultipleSelectionFragment) this);
    }
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasHiltContext;

  /**
   * @see Fragment#onGetLayoutInflater(Bundle)
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a copy of the inflater whose context is a component wrapper around
    // the original inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment is not attached and the context flag is false.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, as happens when the same
    // instance is attached to a new host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
            this._nr_trace = trace;
      } catch (Exception e) {

      }
  }
}
