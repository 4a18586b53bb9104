/*
 * Injects YLPointCardFullScreenActivity through an activity component that is built on first use.
 * A listener registered in the constructor triggers injection once the activity's context becomes
 * available. The injected flag makes that injection happen at most once per instance. The default
 * ViewModel factory is routed through the activity component as well.
 */
package li.yapp.sdk.features.point2.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLSimpleToolbarActivity;

public abstract class Hilt_YLPointCardFullScreenActivity extends YLSimpleToolbarActivity
		implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Becomes true on the first inject call and is never reset.
	 */
	public boolean injected = false;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	// Lazily created with double-checked locking.
	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Registering in the constructor puts the listener in place before the context can become
	 * available, so the injection cannot be missed.
	 */
	public Hilt_YLPointCardFullScreenActivity() {
		// Injects as soon as a context is available.
		addOnContextAvailableListener(context -> inject());
	}

	public void inject() {
		if (!injected) {
			// Set before injecting, so repeated context-available events or direct calls do
			// nothing after the first.
			injected = true;
			((YLPointCardFullScreenActivity_GeneratedInjector) generatedComponent())
					.injectYLPointCardFullScreenActivity(((YLPointCardFullScreenActivity) this));
		}
	}
}
