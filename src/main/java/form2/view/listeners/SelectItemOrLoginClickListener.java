/*
 * One click listener serves two unrelated screens, chosen by classId. 0 removes a chosen item from
 * a select component, and any other value sends a point card fragment to login. receiver and
 * argument must match the branch's types, or the casts throw ClassCastException.
 */
package form2.view.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class SelectItemOrLoginClickListener implements View.OnClickListener {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public SelectItemOrLoginClickListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                InputSelectComponentItem this$0 = (InputSelectComponentItem) this.receiver;
                SelectComponentInfo.Item item = (SelectComponentInfo.Item) this.argument;
                int i = InputSelectComponentItem.$stable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Removal is by the id of the item captured when the listener was built.
                this$0.removeSelection(item.getId());
                return;
            default:
                YLPointCardFragment fragment = (YLPointCardFragment) this.receiver;
                YLPointCardViewModel.Screen screen = (YLPointCardViewModel.Screen) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // argument must be a NotLoggedIn screen, and its auth info is handed to the login
                // transition.
                fragment.transitionToLogin(((YLPointCardViewModel.Screen.NotLoggedIn) screen).getAuthInfo());
                return;
        }
    }
}
