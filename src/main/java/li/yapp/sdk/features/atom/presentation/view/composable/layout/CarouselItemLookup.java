/*
 * Maps a carousel page position to the item shown at that position. The item's index is computed
 * by CarouselKt._access$pagePositionToItemPosition from the page, the captured index and the
 * current item count.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CarouselItemLookup extends Lambda implements Function1 {
    public final State<CarouselViewBlueprint.Content> $contentState;
    public final int $index;

    public CarouselItemLookup(int i, MutableState contentState) {
        super(1);
        this.$index = i;
        this.$contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final ViewBlueprint invoke(int i) {
        // The state is read on every call, so the lookup follows changes to the content without a
        // new lambda.
        return this.$contentState.getValue().getItems().get(CarouselKt._access$pagePositionToItemPosition(i, this.$index, this.$contentState.getValue().getItems().size()));
    }
}
