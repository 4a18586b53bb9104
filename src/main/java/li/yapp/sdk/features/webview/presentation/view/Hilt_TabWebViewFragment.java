/*
 * Base fragment that injects TabWebViewFragment's members on attach and returns a context from
 * FragmentComponentManager in place of the host context. The wrapper is built once, from
 * super.getContext(), on the first attach or getContext call. The component manager is created
 * lazily under a lock, and inject() runs only once per instance. The class also holds a Trace for
 * the tracing agent.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_TabWebViewFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean hiltContextAvailable;

  /**
   * Only the first call creates the wrapper. The FragmentGetContextFix flag is read at that same
   * moment and stored in hiltContextAvailable for later getContext calls.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach, when contextWrapper is null. It fails if the fragment is attached
    // again to an activity other than the one the cached wrapper was built from.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    // The wrapper must exist before inject(), so that injected code asking for this fragment's
    // context gets the wrapped one.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation gets a new wrapper around the inflater, separate from the cached
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null: with the fix enabled this returns null, and with
    // it disabled the cached wrapper is returned.
    if (super.getContext() == null && !hiltContextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // The cast succeeds only if this object is a TabWebViewFragment and the component implements
      // TabWebViewFragment_GeneratedInjector.
      injected = true;
      ((TabWebViewFragment_GeneratedInjector) generatedComponent())
          .injectTabWebViewFragment((TabWebViewFragment) this);
    }
  }
    /**
     * Set by the tracing agent through _nr_setTrace.
     */
    public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace){
    try {
        _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The first check avoids taking the lock on every call once the manager exists; the second check
   * inside the lock stops a duplicate manager from being created.
   */
  public final FragmentComponentManager componentManager() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested from this fragment go through Hilt's factory, with the superclass
    // factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
