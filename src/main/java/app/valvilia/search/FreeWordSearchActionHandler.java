/*
 * Handles actions from the free-word search view model, mapping each one to a fragment operation.
 * A search action closes the fragment with its search parameter and cancel closes it. A focus
 * request focuses the search text field, and a keyboard close request hides the software keyboard;
 * any other action is ignored. It returns Unit, matching a Kotlin (Action) -> Unit.
 */
package app.valvilia.search;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

import tasks.DispatchRunnable;

public final class FreeWordSearchActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLValviLiaFreeWordSearchFragment fragment;

    public FreeWordSearchActionHandler(YLValviLiaFreeWordSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLValviLiaFreeWordSearchViewModel.Action action = (YLValviLiaFreeWordSearchViewModel.Action) obj;
        if (action instanceof YLValviLiaFreeWordSearchViewModel.Action.Search) {
            this.fragment.closeWithSearchParam(((YLValviLiaFreeWordSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Objects.equals(action, YLValviLiaFreeWordSearchViewModel.Action.Cancel.INSTANCE)) {
            this.fragment.close();
        } else if (Objects.equals(action, YLValviLiaFreeWordSearchViewModel.Action.RequestSearchTextFocus.INSTANCE)) {
            YLValviLiaFreeWordSearchFragment searchFragment = this.fragment;
            FragmentValviLiaFreeWordSearchBinding binding = searchFragment.binding;
            boolean needsFocus = false;
            // Nothing happens when the binding or its search field is null. An already focused
            // field is left alone.
            if ((binding != null ? binding.searchText : null) != null && !binding.searchText.isFocused()) {
                needsFocus = true;
            }
            if (needsFocus) {
                // The binding is read and null-checked again before requestFocus is called on its
                // field.
                FragmentValviLiaFreeWordSearchBinding binding2 = searchFragment.binding;
                if ((binding2 != null ? binding2.searchText : null) != null) {
                    binding2.searchText.requestFocus();
                }
            }
        } else if (Objects.equals(action, YLValviLiaFreeWordSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            // Below API level 28, the close is posted to the fragment's view as a DispatchRunnable
            // with code 7, so it runs on a later pass of that view's message queue. Without a
            // view, nothing is posted.
            if (Build.VERSION.SDK_INT < 28) {
                View view = this.fragment.getView();
                if (view != null) {
                    view.post(new DispatchRunnable(7, this.fragment));
                }
            } else {
                // On API level 28 and above, the keyboard is closed at once through the activity.
                // A fragment with no activity is skipped.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
