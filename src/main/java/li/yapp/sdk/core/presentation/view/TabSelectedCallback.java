package li.yapp.sdk.core.presentation.view;

import ii.Unit;

import ui.Function1;

import vi.Lambda;
import vi.y_2;

/**
 * Forwards a tab selection to the tab bar, with a flag worked out from the selection state.
 */
public final class TabSelectedCallback extends Lambda implements Function1<Number, Unit> {
    public final y_2 selectionState;
    public final YLTabBar tabBar;

    public TabSelectedCallback(y_2 state, YLTabBar yLTabBar) {
        super(1);
        this.selectionState = state;
        this.tabBar = yLTabBar;
    }

    @Override
    public final Unit invoke(Number num) {
        int intValue = num.intValue();
        // The flag only applies when the last tab is the selected one.
        this.tabBar.selectTab(intValue, this.selectionState.d && this.tabBar.routeItems.size() + (-1) == intValue);
        return Unit.INSTANCE;
    }
}
