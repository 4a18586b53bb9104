/*
 * Click handler that picks an action by kind, using an untyped target and argument. Kind 0
 * redirects to a thumbnail entry through YLRedirectConfig, using the activity of the adapter's
 * fragment. Kind 1 calls a one-argument callback with the activity taken from a TextViewBuilder.
 * Any other kind toggles a bottom-sheet option in a select input. The objects passed in must have
 * the types each kind casts to.
 */
package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.atom.presentation.view.builder.TextViewBuilder;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.model.YLRedirectConfig;

public final class SelectAndActionClickListener implements View.OnClickListener {
    // 0: redirect a thumbnail entry, 1: invoke a text view callback, otherwise: toggle a select option
    public final int kind;
    public final Object target;
    public final Object argument;

    public SelectAndActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    YLHomeThumbnailFragment.FragmentEntryAdapter adapter = (YLHomeThumbnailFragment.FragmentEntryAdapter) target;
                    YLHomeJSON.Entry entry = (YLHomeJSON.Entry) argument;
                    // requireActivity throws if the adapter's fragment is not attached to an
                    // activity.
                    YLRedirectConfig.Companion.from(adapter.fragment.requireActivity()).entry(entry).redirect();
                    return;
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    TextViewBuilder builder = (TextViewBuilder) argument;
                    // The callback's return value is ignored; it receives whatever the builder's
                    // getActivity returns.
                    callback.invoke(builder.getActivity());
                    return;
                }
            default:
                {
                    InputSelectComponentItem.BottomSheetItem bottomSheetItem = (InputSelectComponentItem.BottomSheetItem) target;
                    InputSelectComponentItem componentItem = (InputSelectComponentItem) argument;
                    // The toggle depends on the item's current selected flag: clicking a selected
                    // option removes it, and clicking an unselected one selects it.
                    boolean selected = bottomSheetItem.getSelected();
                    SelectComponentInfo.Item option = bottomSheetItem.getItem();
                    if (!selected) {
                        // Selection and removal both use the option id.
                        componentItem.selectItem(option.getId());
                    } else {
                        componentItem.removeSelection(option.getId());
                    }
                    return;
                }
        }
    }
}
