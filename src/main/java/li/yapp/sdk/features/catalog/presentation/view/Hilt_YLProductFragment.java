/*
 * Base class that supplies the product list fragment with its injection component and a context
 * wrapping it. Each onAttach overload wraps the host context once and then calls inject, which
 * fetches the component lazily through componentManagerInternal and injects the fragment.
 * getContext and onGetLayoutInflater expose that same wrapper afterwards. The wrapper and the
 * injected flag are never reset here, so wrapping and injection each happen at most once per
 * instance.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLProductFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper fragmentContextWrapper;

    /**
     * Taken from the get-context flag when the wrapper is built; if true, getContext still returns
     * the wrapper after the base context becomes null.
     */
    public boolean contextAvailable;

    /**
     * Read outside the lock first and again inside it, so the manager is created once even with
     * concurrent callers, and later calls take no lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps inject idempotent, since either onAttach overload may call it.
     */
    public boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call creates the wrapper and records contextAvailable; later calls do
     * nothing.
     */
    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached and with contextAvailable false, the fragment reports no context instead of a
        // stale wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to DefaultViewModelFactories and uses its result for this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casting to YLProductFragment means only that subclass can be injected here; anything else
     * throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((YLProductFragment_GeneratedInjector) generatedComponent()).injectYLProductFragment(((YLProductFragment) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when an existing wrapper points to a different activity
        // than the one now attaching.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment's component instead of
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }
}
