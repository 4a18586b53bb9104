/*
 * Base fragment that connects YLMusicFragment to its Hilt component and hands out a wrapped
 * context. On attach, it builds the context wrapper once and then injects fields once through the
 * generated component. getContext and onGetLayoutInflater return contexts tied to that component.
 * The component manager is created lazily, once, under a lock. A monitoring Trace handed in
 * through _nr_setTrace is stored on the side.
 */
package li.yapp.sdk.features.music.presentation.view;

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
public abstract class Hilt_YLMusicFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Holds the Trace passed to _nr_setTrace.
     */
    public Trace _nr_trace;
    /**
     * Null until the first attach or getContext call that creates it; after that it is kept for
     * the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set from the context-fix flag when the wrapper is created. When it is true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasContext;
    /**
     * Lets injection run at most once, even when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper and reads the flag; later calls keep both.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    public void inject() {
        // The flag is set before the injector call, so a second entry during injection does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((YLMusicFragment_GeneratedInjector) generatedComponent()).injectYLMusicFragment((YLMusicFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while unattached with the flag false. Otherwise it returns the
        // wrapper, which was already built if hasContext is true, because hasContext is set only
        // during creation.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's DefaultViewModelFactories and returns the factory
        // that it yields for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware context, so views inflated from it see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection follows wrapper creation within each attach.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, for example
        // when one fragment instance is attached to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Double-checked locking so the component manager is created only once.
    public final FragmentComponentManager componentManager() {
        // The unlocked check keeps later calls cheap. The volatile field and the second check
        // inside the lock stop two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Kept separate from componentManager so that a subclass can supply another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
