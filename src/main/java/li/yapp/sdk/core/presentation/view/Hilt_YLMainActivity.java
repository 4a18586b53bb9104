/*
 * Base activity that connects YLMainActivity to Hilt. The constructor registers a
 * YLMainActivityContextInjector for when a context becomes available. inject() uses the component
 * of a lazily built ActivityComponentManager to inject the subclass a single time. Default
 * ViewModel creation goes through Hilt's activity factory, which wraps the inherited factory.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLMainActivity extends YLFragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the manager built under componentLock is fully visible to threads that read it
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_YLMainActivity() {
        addOnContextAvailableListener(new YLMainActivityContextInjector(this));
    }

    /**
     * Overridable hook that lazyComponentManager invokes at most once for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    // created once, with double-checked locking
    public final ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        // The flag is set before the injector call, so later or reentrant calls do nothing. The
        // cast requires this object to be a YLMainActivity.
        if (!this.injected) {
            this.injected = true;
            ((YLMainActivity_GeneratedInjector) generatedComponent()).injectYLMainActivity((YLMainActivity) this);
        }
    }
}
