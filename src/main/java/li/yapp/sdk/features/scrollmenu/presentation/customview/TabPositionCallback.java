package li.yapp.sdk.features.scrollmenu.presentation.customview;

import ii.o_2;

import ui.a_2;

import vi.m_2;

/**
 * Click callback for one tab, capturing the adapter, the layout and the tab position.
 */
public final class TabPositionCallback extends m_2 implements a_2 {
    public final ScrollMenuTabLayout.Adapter $adapter;
    public final int $position;
    public final ScrollMenuTabLayout this$0;

    public TabPositionCallback(ScrollMenuTabLayout.Adapter adapter, ScrollMenuTabLayout scrollMenuTabLayout, int position) {
        super(0);
        this.$adapter = adapter;
        this.this$0 = scrollMenuTabLayout;
        this.$position = position;
    }

    // Passes the tab position, converted to a pager position, to the adapter's callback.
    @Override
    public final Object invoke() {
        // Tab indices and pager indices can differ, so the position goes through the layout's
        // conversion before reaching onTabClick.
        this.$adapter.onTabClick.invoke(ScrollMenuTabLayout._access$convertToPagerPosition(this.this$0, this.$position));
        return o_2.a;
    }
}
