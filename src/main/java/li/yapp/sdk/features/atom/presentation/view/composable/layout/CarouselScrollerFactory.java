/*
 * Factory callback that builds a new r_2 from the captured page size and 0.0f on each call, so no
 * instance is shared between calls.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import ui.Function0;

import vi.Lambda;

import y.r_2;

public final class CarouselScrollerFactory extends Lambda implements Function0 {
    public final int $pageSize;

    public CarouselScrollerFactory(int i) {
        super(0);
        this.$pageSize = i;
    }

    @Override
    public final Object invoke() {
        return new r_2(this.$pageSize, 0.0f);
    }
}
