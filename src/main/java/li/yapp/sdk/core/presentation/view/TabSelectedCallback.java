/*
 * Receives a tab index as a Number and forwards it to the tab bar's selectTab, together with a
 * flag taken from a shared BooleanRef. The ref is read on each call, so its owner can change it
 * after construction.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class TabSelectedCallback extends Lambda<Unit> implements Function1<Number, Unit> {
    public final BooleanRef selectionState;
    public final YLTabBar tabBar;

    public TabSelectedCallback(BooleanRef state, YLTabBar yLTabBar) {
        super(1);
        this.selectionState = state;
        this.tabBar = yLTabBar;
    }

    @Override
    public final Unit invoke(Number num) {
        int intValue = num.intValue();
        // The flag only applies when the last tab is the selected one.
        this.tabBar.selectTab(intValue, this.selectionState.element && this.tabBar.routeItems.size() + (-1) == intValue);
        return Unit.INSTANCE;
    }
}
