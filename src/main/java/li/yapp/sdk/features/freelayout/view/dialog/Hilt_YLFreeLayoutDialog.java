/*
 * Lazily builds a per-fragment dependency component and injects the dialog into it once the
 * fragment attaches to a host. Both onAttach overloads run initContextWrapper before inject, so
 * the wrapped context exists before the component is first requested. getContext and
 * onGetLayoutInflater then hand out contexts wrapped around this fragment, so callers and inflated
 * views reach the same component. The component manager is created once under double-checked
 * locking on componentManagerLock, and the injected flag stops a second injection when both
 * onAttach overloads fire for one attach.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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
public abstract class Hilt_YLFreeLayoutDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Declared volatile so the unlocked null check in getOrCreateComponentManager sees a fully built
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated or reentrant inject call does nothing.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the cached wrapper even after the host context becomes
   * null.
   */
  public boolean parentContextPresent;

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can receive dependencies
    // from its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLFreeLayoutDialog_GeneratedInjector) generatedComponent()).injectYLFreeLayoutDialog((YLFreeLayoutDialog) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach always passes because contextWrapper is still null, and a later attach
    // passes only if it resolves to the same Activity, since the cached wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag is off; otherwise the wrapper
    // cached at first attach is returned.
    if (super.getContext() == null && !parentContextPresent) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views it inflates can
    // look up the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper and flag are computed once and then kept, which is why onAttach(Activity)
    // insists that a later attach uses the same Activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock, so two threads that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    // Stores the trace handed in through TraceFieldInterface; any exception is swallowed.
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }
}
