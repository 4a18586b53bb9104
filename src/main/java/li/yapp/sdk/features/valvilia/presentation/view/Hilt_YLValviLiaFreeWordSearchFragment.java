/*
 * Attaching runs initContext and then inject. The first attach wraps the host context, lazily
 * creates the FragmentComponentManager under a lock, and casts its component to the generated
 * injector that fills the subclass's fields. getContext, the layout inflater and the default
 * ViewModel factory then return Hilt-aware versions. The constructors set up the injection flag
 * and the lock, and _nr_setTrace stores the trace that the interface hands in.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class for YLValviLiaFreeWordSearchFragment. Unlike its siblings it extends Fragment
 * directly and also carries a New Relic trace field.
 */
@Instrumented
public abstract class Hilt_YLValviLiaFreeWordSearchFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * volatile lets the unlocked null check in componentManagerInstance see a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper once the base context is gone.
     */
    public boolean contextReady;
    public boolean injected;
    public final Object componentLock;

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Fragment's onAttach(Context) may call the Activity overload too, so initContext and inject
     * can run twice for one attach; their guards make the second run a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper, so it stays tied to the context of the first attach.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    public final FragmentComponentManager componentManagerInstance() {
        if (this.componentManagerCache == null) {
            // The second null check, made under the lock, keeps two threads that both saw null
            // from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Reattaching to an activity other than the one the existing wrapper holds throws
        // IllegalStateException; the first attach passes because no wrapper exists yet.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context that carries this fragment,
        // so injected views can find its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt creates the view models it knows, and others fall back to the factory that super
        // returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so later attach callbacks skip injection; the
            // casts throw unless this is a YLValviLiaFreeWordSearchFragment.
            this.injected = true;
            ((YLValviLiaFreeWordSearchFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaFreeWordSearchFragment((YLValviLiaFreeWordSearchFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextReady false this returns null, like a detached Fragment;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() != null || this.contextReady) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }

    /**
     * Both constructors start the fragment uninjected and give each instance its own lock object.
     */
    public Hilt_YLValviLiaFreeWordSearchFragment() {
        this.injected = false;
        this.componentLock = new Object();
    }

    /**
     * The layout id goes to Fragment, whose default onCreateView inflates that layout.
     */
    public Hilt_YLValviLiaFreeWordSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
        this.componentLock = new Object();
    }

    /**
     * Keeps the Trace passed in through TraceFieldInterface in _nr_trace.
     */
    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
        }
    }
}
