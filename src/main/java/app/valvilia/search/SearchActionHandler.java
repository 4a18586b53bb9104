/*
 * Maps actions from the search view model to search fragment operations. A search action closes
 * the fragment with its search parameter, and close closes it. A keyboard close request hides the
 * software keyboard and then requests focus for the root view; other actions are ignored. It
 * returns Unit, matching a Kotlin (Action) -> Unit.
 */
package app.valvilia.search;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class SearchActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLValviLiaSearchFragment fragment;

    public SearchActionHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLValviLiaSearchViewModel.Action action = (YLValviLiaSearchViewModel.Action) obj;
        if (action instanceof YLValviLiaSearchViewModel.Action.Search) {
            this.fragment.closeWithParam(((YLValviLiaSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Objects.equals(action, YLValviLiaSearchViewModel.Action.Close.INSTANCE)) {
            this.fragment.close();
        } else if (Objects.equals(action, YLValviLiaSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            // Each step is guarded: a missing activity skips the keyboard close, and a null
            // binding or root skips the focus request.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
            }
            ViewDataBinding viewDataBinding = this.fragment.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                if (root != null) {
                    root.requestFocus();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
