/*
 * Shared stateless function of index and item that returns the index unchanged. A null item fails
 * the parameter check, and a non-Item fails the cast.
 */
package app.carousel.ui;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexLambda extends Lambda implements Function2 {
    public static final ItemIndexLambda instance = new ItemIndexLambda();

    public ItemIndexLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object index, Object item) {
        int i = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter((HorizontalScrollViewBlueprint.Item) item, "item");
        return i;
    }
}
