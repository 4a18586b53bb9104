/*
 * Base fragment that wires YLPhotoFrameFragment into dependency injection. On attach,
 * initializeContextWrapper wraps the host context in a FragmentContextWrapper tied to this
 * fragment. inject then casts the component of the lazily built FragmentComponentManager to
 * YLPhotoFrameFragment_GeneratedInjector and sets the subclass's fields, at most once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through the component.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLPhotoFrameFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Created on the first attach and kept afterwards; getContext returns it in place of the host
   * context.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  public boolean contextWrapperEnabled;

  /**
   * Volatile so the double-checked read in getComponentManager never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for creating componentManager, separate from the fragment object.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with contextWrapperEnabled false this
    // returns null, with it true the call falls through and returns the wrapper kept from attach.
    if (super.getContext() == null && !contextWrapperEnabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void initializeContextWrapper() {
    // Only the first call creates the wrapper and later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, /*fragment=*/ this);
      contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must come from the activity the wrapper was built for; a retained fragment
    // reattached to a different activity fails with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Both onAttach overloads run the same wrapper-then-inject steps; the injected flag keeps a
    // second attach from injecting again.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views inflated through it
    // receive the fragment's wrapped context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels can come from the fragment's component, with that
    // superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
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

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members through the generated component, only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((YLPhotoFrameFragment_GeneratedInjector) generatedComponent())
          .injectYLPhotoFrameFragment((YLPhotoFrameFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      // Any exception while storing the trace is caught and dropped, leaving the fragment
      // unaffected.
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }
}
