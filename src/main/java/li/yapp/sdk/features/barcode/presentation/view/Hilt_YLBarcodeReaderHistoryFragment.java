/*
 * Base fragment that injects YLBarcodeReaderHistoryFragment through a lazily created
 * FragmentComponentManager and swaps the fragment's context and layout inflater for Hilt context
 * wrappers. On attach, initContextWrapper builds the wrapper once around the host context, and
 * then inject() sets members at most once. After that, getContext and onGetLayoutInflater hand out
 * wrapped contexts, so views and lookups resolve through the fragment component.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLBarcodeReaderHistoryFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    /**
     * Set once, alongside the wrapper, from FragmentGetContextFix. When true, getContext keeps
     * returning the wrapper even after the superclass context is gone.
     */
    public boolean hasHiltContext;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Returns the generated component that handles injecting into this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Volatile for the double-checked creation in fragmentComponentManager, which makes at most
     * one manager per fragment.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager fragmentComponentManager() {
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
    public Context getContext() {
        // Returns null while the fragment has no host context, unless hasHiltContext is set.
        // Otherwise it makes sure the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperActivity = contextWrapper;
        // Reattaching to a different activity fails this check because the existing wrapper was
        // built around the first host. A first attach, or a second one to the same activity,
        // passes.
        Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so later attaches reuse it. hasHiltContext is
        // read from the same host context at that moment.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }

    // Injects the members only once.
    public void inject() {
        if (!injected) {
            injected = true;
            ((YLBarcodeReaderHistoryFragment_GeneratedInjector) generatedComponent()).injectYLBarcodeReaderHistoryFragment((YLBarcodeReaderHistoryFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped around it, so views inflated by this fragment
        // see a context tied to the fragment component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
