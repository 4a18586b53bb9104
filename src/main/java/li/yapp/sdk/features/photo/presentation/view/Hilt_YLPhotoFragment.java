package li.yapp.sdk.features.photo.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k1_2;

import bh.b_2;

import bl.i1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import wg.a_2;

/**
 * Base for the fragment that sets up injection on attach; the subclass must be YLPhotoFragment or
 * the cast in inject fails.
 */
public abstract class Hilt_YLPhotoFragment extends YLBaseFragment implements b_2 {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean contextChecked;
   public volatile f_2 componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public b_2 componentManager() {
      return this.getComponentManager();
   }

   @Override
   public Context getContext() {
      // Before attach, with no wrapper check passed, report no context rather than building a
      // wrapper around null.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public f_2 createComponentManager() {
      return new f_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater see the wrapped context, so they can reach this
      // fragment's component.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   public final f_2 getComponentManager() {
      // Double-checked locking; the field is volatile so other threads see a fully built manager.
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
      // A second attach to a different activity fails the check below; reattaching to the same one
      // passes.
      if (this.contextWrapper != null && f_2.b(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      i1_2.h(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Built once; later attaches reuse the first wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.contextChecked = a_2.a(super.getContext());
      }

   }

   public void inject() {
      // Guarded so repeated attaches inject only once.
      if (!this.injected) {
         this.injected = true;
         ((YLPhotoFragment_GeneratedInjector)this.generatedComponent()).injectYLPhotoFragment((YLPhotoFragment)this);
      }

   }

   @Override
   public k1_2.b_2 getDefaultViewModelProviderFactory() {
      // Wraps the default factory so injected view models can be created for this fragment.
      return yg.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }
}
