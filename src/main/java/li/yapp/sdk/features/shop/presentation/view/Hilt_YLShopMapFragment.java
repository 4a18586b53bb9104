/*
 * Base class that gives YLShopMapFragment Hilt dependency injection and a New Relic trace field.
 * Attaching builds a component-aware wrapper around the host context once and injects the fragment
 * once. getContext and the layout inflater return that wrapper, so views resolve dependencies
 * through the fragment's component. The component manager is created on first use under
 * double-checked locking and then reused.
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
public abstract class Hilt_YLShopMapFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
    public Trace _nr_trace;

  public ContextWrapper componentContext;

  public boolean contextInitialized;

  /**
   * Volatile, so the unlocked null check cannot observe a partly constructed manager written by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // The lock is taken only while the manager is still null. The second check inside it ensures
    // that just one thread creates the manager.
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
    // Throws an IllegalStateException when an existing wrapper's activity differs from the
    // activity now attaching, which means the same fragment instance moved to another host.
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
      // If the library's getContext fix is disabled, this becomes true, and getContext keeps
      // handing out the wrapper after the host context is gone.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment whose host context is gone returns null from getContext.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public void inject() {
    // The flag is set before the component call, so later onAttach calls do nothing here.
    if (!injected) {
      injected = true;
      ((YLShopMapFragment_GeneratedInjector) generatedComponent())
          .injectYLShopMapFragment((YLShopMapFragment) this);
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
