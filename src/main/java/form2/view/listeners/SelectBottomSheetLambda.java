/*
 * A deferred action that opens the select component's bottom sheet through the view model.
 * SelectFocusChangeListener builds it with the group names and adapters to show.
 */
package form2.view.listeners;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class SelectBottomSheetLambda extends Lambda implements Function0 {
    public final InputSelectComponentItem this$0;
    /**
     * The Ref holders are read only when invoke runs, so the lists they hold at that time are
     * used, not those at construction.
     */
    public final Ref.ObjectRef<List<String>> $groupNames;
    public final Ref.ObjectRef<List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>>> $adapterItems;

    public SelectBottomSheetLambda(InputSelectComponentItem inputSelectComponentItem, Ref.ObjectRef<List<String>> objectRef, Ref.ObjectRef<List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>>> objectRef2) {
        super(0);
        this.this$0 = inputSelectComponentItem;
        this.$groupNames = objectRef;
        this.$adapterItems = objectRef2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InputSelectComponentItem this$0 = this.this$0;
        Form2ViewModel form2ViewModel;
        form2ViewModel = this$0.viewModel;
        // Also passes the item's multiple-selection flag and bottom-sheet appearance, null as the
        // fifth argument, and the item's bottomSheetActionChannel.
        form2ViewModel.showBottomSheet(this.$groupNames.element, this.$adapterItems.element, this$0.componentInfo.getMultipleSelection(), this$0.componentInfo.getAppearance().getBottomSheet(), null, this$0.bottomSheetActionChannel);
        return Unit.INSTANCE;
    }
}
