/*
 * Gives the welcome web fragment its own wrapped context and one-time injection on top of
 * YLCustomDetailFragment. It keeps its own contextWrapper3 and injected3 flag and overrides inject
 * so this class's injector fills the fields, using the component that generatedComponent returns.
 * Each onAttach overload builds the wrapper before injecting, and getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_YLWelcomeWebFragment extends YLCustomDetailFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper3;

  public boolean parentContextPresent;

  public boolean injected3 = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper3 = this.contextWrapper3;
    // The first attach passes because contextWrapper3 is still null; a later attach must resolve
    // to the same Activity, since the wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag is off; otherwise the cached
    // wrapper is returned.
    if (super.getContext() == null && !parentContextPresent) {
      return null;
    }
    initContextWrapper();
    return contextWrapper3;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContextWrapper() {
    if (contextWrapper3 == null) {
      // The cast throws ClassCastException unless createContextWrapper returns a
      // FragmentContextWrapper.
      contextWrapper3 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Once injected3 is true, later calls from either onAttach overload do nothing.
    if (!injected3) {
      injected3 = true;
      ((YLWelcomeWebFragment_GeneratedInjector) generatedComponent()).injectYLWelcomeWebFragment((YLWelcomeWebFragment) this);
    }
  }
}
