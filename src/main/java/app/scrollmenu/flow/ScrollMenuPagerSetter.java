/*
 * Callback that moves the scroll menu pager to a given position, animating the move only when the
 * menu has at most two items.
 */
package app.scrollmenu.flow;

import kotlin.Unit;

import li.yapp.sdk.databinding.FragmentScrollmenuBinding;
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScrollMenuPagerSetter extends Lambda implements Function1 {
    public final FragmentScrollmenuBinding binding;
    public final ScrollMenuData menuData;
    public ScrollMenuPagerSetter(FragmentScrollmenuBinding binding, ScrollMenuData menuData) {
        super(1); this.binding = binding; this.menuData = menuData;
    }
    @Override public Object invoke(Object p1) {
        int position = ((Number) p1).intValue();
        // For example, with 2 items the move is smooth, and with 3 or more it is immediate; an
        // argument that is not a Number throws.
        binding.pager.setCurrentItem(position, menuData.getItems().size() <= 2);
        return Unit.INSTANCE;
    }
}
