/*
 * Base class that connects Form2Fragment to Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper and then injects the fragment through the component that a lazily built
 * FragmentComponentManager supplies. The wrapper has to exist before getContext or inflation can
 * hand it out, which is why it is created first. getContext and onGetLayoutInflater both return
 * that wrapper, and view models are built through Hilt's default factories. The class also stores
 * a Trace passed in through TraceFieldInterface.
 */
package li.yapp.sdk.features.form2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class Hilt_Form2Fragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Both onAttach overloads call inject, so this flag limits injection to a single pass per
   * instance.
   */
  public boolean injected = false;

  public Hilt_Form2Fragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public Hilt_Form2Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; otherwise checkState
    // throws IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager componentManager() {
    return lazyComponentManager();
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  /**
   * Double-checked locking: the unsynchronized read skips the lock once the manager is set, and
   * the volatile field lets other threads see a fully built manager.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // The wrapper is made only once and later calls keep the first one; the flag is read from the
    // same base context at that moment.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      isHiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragment without the context fix: no wrapped context
    if (super.getContext() == null && !isHiltContextEnabled) {
      return null;
    }
    // In every other case the wrapper is created on first use, so repeated calls return the same
    // wrapper.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory, which it receives as a
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so a failed injection is not retried. The cast
    // requires the component to implement Form2Fragment_GeneratedInjector and this object to be a
    // Form2Fragment; otherwise it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((Form2Fragment_GeneratedInjector) generatedComponent()).injectForm2Fragment((Form2Fragment) this);
    }
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContextEnabled;

  /**
   * Written only inside lazyComponentManager, under the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a Hilt wrapper, so views inflated with it see the fragment's component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
