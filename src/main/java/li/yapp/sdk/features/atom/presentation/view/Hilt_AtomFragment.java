/*
 * Base fragment that wires AtomFragment into Hilt: it lazily builds one FragmentComponentManager,
 * wraps the host context so lookups go through the fragment's component, and injects fields once
 * on attach. Both onAttach overloads call ensureContextWrapper before inject, so the wrapper
 * exists when the component is first needed. getContext and the layout inflater hand out wrapped
 * contexts. Default view-model creation is routed through Hilt's fragment factory, and a New Relic
 * trace handed in is stored in a field.
 */
package li.yapp.sdk.features.atom.presentation.view;

import android.app.Activity;
import android.content.Context;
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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class Hilt_AtomFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextParent;

  /**
   * Volatile so the unsynchronized first check in getComponentManager sees a fully written
   * reference set by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a later attach never injects again, even if the first
   * injection threw.
   */
  public boolean injected = false;

  public Trace _nr_trace;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A second attach passes only if the existing wrapper was built on this same activity; any
    // other activity fails the state check.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Records whether the flag disables the fragment getContext fix; getContext reads this to
      // decide whether to return null once there is no base context.
      hasContextParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no base context, for example after detach, null is returned unless hasContextParent is
    // set, in which case it falls through and returns the wrapper.
    if (super.getContext() == null && !hasContextParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    // The flag makes injection happen at most once per fragment instance, although both onAttach
    // overloads call this method.
    if (!injected) {
      injected = true;
      ((AtomFragment_GeneratedInjector) this.generatedComponent()).injectAtomFragment((AtomFragment) this);
    }
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }
}
