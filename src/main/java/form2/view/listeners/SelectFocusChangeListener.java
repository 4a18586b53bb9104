/*
 * Drives the select component's bottom sheet from focus changes. On gaining focus it builds group
 * names and adapters from the component's group style and sections. Then, if the view's context is
 * an Activity, it defers a SelectBottomSheetLambda until the soft keyboard has closed. On losing
 * focus it hides the sheet and tells the view model the component lost focus.
 */
package form2.view.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

public final class SelectFocusChangeListener implements View.OnFocusChangeListener {
    public final InputSelectComponentItem this$0;

    public SelectFocusChangeListener(InputSelectComponentItem inputSelectComponentItem) {
        this.this$0 = inputSelectComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        InputSelectComponentItem this$0 = this.this$0;
        SelectComponentInfo selectComponentInfo = this$0.componentInfo;
        if (z) {
            ViewDataBinding binding = this$0.binding;
            Activity activity = null;
            View root;
            Context context;
            // Without a bound root view there is no context, so the focus gain is ignored and no
            // sheet is shown.
            if (binding != null && (root = binding.getRoot()) != null) {
                context = root.getContext();
            } else {
                context = null;
            }
            if (context != null) {
                Ref.ObjectRef groupNames = new Ref.ObjectRef();
                groupNames.element = EmptyList.INSTANCE;
                Ref.ObjectRef adapterItems = new Ref.ObjectRef();
                adapterItems.element = EmptyList.INSTANCE;
                ArrayList list = this$0.sections;
                // Branches on the enum ordinal, so reordering the group-style constants changes
                // which layout each style gets. An ordinal above 2 leaves both lists empty.
                switch (selectComponentInfo.getGroupStyle().ordinal()) {
                    // Style 0 gives one name per item group, in order, and passes the live
                    // sections list as is, one adapter per section.
                    case 0: {
                        List<SelectComponentInfo.ItemGroup> itemGroups = selectComponentInfo.getItemGroups();
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemGroups, 10));
                        for (SelectComponentInfo.ItemGroup itemGroup : itemGroups) {
                            arrayList.add(itemGroup.getName());
                        }
                        groupNames.element = arrayList;
                        adapterItems.element = list;
                        break;
                    }
                    case 1:
                        groupNames.element = EmptyList.INSTANCE;
                        // Styles 1 and 2 give no group names and a single ConcatAdapter over a
                        // copy of sections, so all sections show as one list.
                        adapterItems.element = CollectionsKt.listOf(new ConcatAdapter(CollectionsKt.toList(list)));
                        break;
                    case 2:
                        groupNames.element = EmptyList.INSTANCE;
                        adapterItems.element = CollectionsKt.listOf(new ConcatAdapter(CollectionsKt.toList(list)));
                        break;
                    default:
                        break;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    // The sheet opens only after the soft keyboard closes; a context that is not
                    // an Activity skips the sheet entirely.
                    ActivitySoftkeyboardExtKt.doOnSoftKeyboardClosed(activity, new SelectBottomSheetLambda(this$0, groupNames, adapterItems));
                }
            }
            // Returning here means gaining focus never reaches the hide and lost-focus calls
            // below.
            return;
        }
        this$0.viewModel.hideBottomSheet();
        this$0.viewModel.onComponentLostFocus(selectComponentInfo);
    }
}
