/*
 * Base class that connects YLPhotoDetailFragment to Hilt. It keeps a context wrapper and a
 * FragmentComponentManager that is created on first use, and it injects the fragment's members
 * during attach. Both onAttach overloads call super, then initContextWrapper, then inject, so the
 * wrapper is in place before the component supplies the injector. Context lookups, layout
 * inflation and the default view model factory are all routed through this wrapper or component.
 */
package li.yapp.sdk.features.photo.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLPhotoDetailFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Comes from FragmentGetContextFix. When true, getContext keeps returning the wrapper even if
    * the base context is null.
    */
   public boolean contextChecked;
   /**
    * Declared volatile so the double-checked setup in getComponentManager publishes a complete
    * manager to all threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * inject is reached from both onAttach overloads, and this flag makes the injector run only on
    * the first of those calls.
    */
   public boolean injected = false;

   public GeneratedComponentManager<?> componentManager() {
      // Same manager as getComponentManager, created on the first call to either method.
      return this.getComponentManager();
   }

   @Override
   public Context getContext() {
      // With no base context and the flag unset, this returns null rather than wrapping a missing
      // context.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // Obtains the component from the manager, creating it on first use. inject casts it to
      // YLPhotoDetailFragment_GeneratedInjector.
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned into a wrapper context so that inflated views can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // An unlocked check for the common case, then a second check under the lock so only one
      // thread creates the manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // An existing wrapper must belong to the activity being attached, otherwise checkState
      // throws. On a first attach the wrapper is null, so the check passes.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   public final void initContextWrapper() {
      // The wrapper is created once per instance and kept across attaches, which is why the
      // activity check above exists.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a nested inject call returns at once. A
         // throw from the injector still leaves the flag set.
         this.injected = true;
         ((YLPhotoDetailFragment_GeneratedInjector)this.generatedComponent()).injectYLPhotoDetailFragment((YLPhotoDetailFragment)this);
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to DefaultViewModelFactories and uses the factory it returns
      // for this fragment's view models.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
