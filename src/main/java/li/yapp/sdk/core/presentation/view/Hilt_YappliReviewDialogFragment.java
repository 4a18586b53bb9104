/*
 * Bottom-sheet dialog base that connects YappliReviewDialogFragment to Hilt. On attach it wraps
 * the host context and injects the subclass once, using the component of a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater return contexts wrapped by
 * FragmentComponentManager, and ViewModel creation is routed through Hilt's fragment factory.
 * onAttach therefore has to run before getContext normally returns the wrapper.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YappliReviewDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper. onAttach(Activity) also checks it so that reattaching
     * to another activity is caught.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Comes from FragmentGetContextFix when the wrapper is first built. When true, getContext
     * still returns the wrapper after the base context has become null.
     */
    public boolean hasGeneratedContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // On a first attach there is no wrapper yet, so the check passes; only a wrapper from an
        // earlier attach can point at another activity.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when the dialog fragment is attached under a different
        // activity, because the existing wrapper still refers to the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach because ensureContextWrapper reads super.getContext(), which
        // exists only once the fragment is attached.
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only here, once per fragment, when the wrapper is created.
            this.hasGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // created once, with double-checked locking
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // createComponentManager is reached only here, so each dialog fragment gets
                    // one manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        // Both onAttach overloads call inject(), and this flag limits the injection to one. The
        // cast requires the runtime class to be YappliReviewDialogFragment.
        if (!this.injected) {
            this.injected = true;
            ((YappliReviewDialogFragment_GeneratedInjector) generatedComponent()).injectYappliReviewDialogFragment((YappliReviewDialogFragment) this);
        }
    }

    public Hilt_YappliReviewDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of its own context, so views inflated by the bottom
        // sheet see the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, hasGeneratedContext is still false, so this returns null like the base
        // Fragment. After detach it returns null only when hasGeneratedContext is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
