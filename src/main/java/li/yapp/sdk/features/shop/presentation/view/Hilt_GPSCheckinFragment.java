/*
 * Base class that gives GPSCheckinFragment Hilt dependency injection plus a New Relic trace field.
 * On attach it wraps the host context in a component-aware wrapper and injects the fragment, at
 * most once per instance. getContext and the layout inflater hand out that wrapper, so views and
 * lookups reach the fragment's component. The component manager is created lazily on first use and
 * guarded by double-checked locking.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_GPSCheckinFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
    public Trace _nr_trace;

  public ContextWrapper componentContext;

  public boolean contextInitialized;

  /**
   * Volatile, so the null check outside the lock sees a fully built manager that another thread
   * wrote.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // The outer test avoids taking the lock once the manager exists. The inner test, under the
    // lock, stops two threads from each creating a manager.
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // Throws an IllegalStateException when a wrapper already exists for a different activity,
    // meaning this fragment instance was attached to a new host.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the library's getContext fix is disabled, this flag becomes true, and getContext then
      // keeps returning the wrapper even after the host context is gone.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment whose host context is gone reports null instead of the old
    // wrapper.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public void inject() {
    // The flag is set before injecting, so a second onAttach overload or a later attach does not
    // inject again.
    if (!injected) {
      injected = true;
      ((GPSCheckinFragment_GeneratedInjector) generatedComponent())
          .injectGPSCheckinFragment((GPSCheckinFragment) this);
    }
  }

  /**
   * Wraps the inflater's context so that views get the fragment's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          this._nr_trace = trace;
      } catch (Exception e) {
      }
  }
}
