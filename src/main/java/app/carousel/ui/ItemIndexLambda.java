package app.carousel.ui;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;

import ui.p_2;

import vi.k_2;
import vi.m_2;

/**
 * Key lambda for items: the key is the index itself, so keys follow position, not identity.
 */
public final class ItemIndexLambda extends m_2 implements p_2 {
    public static final ItemIndexLambda instance = new ItemIndexLambda();

    public ItemIndexLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object index, Object item) {
        int i = ((Number) index).intValue();
        // Throws for a null item, even though the item is not used.
        k_2.f((HorizontalScrollViewBlueprint.Item) item, "item");
        return i;
    }
}
