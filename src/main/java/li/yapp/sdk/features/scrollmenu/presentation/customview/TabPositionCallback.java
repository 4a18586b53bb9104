/*
 * Zero-argument Kotlin function object that forwards a click on one tab of ScrollMenuTabLayout. It
 * captures the adapter, the layout and the tab's position. When invoked, it maps the position
 * through the layout and hands the result to the adapter's onTabClick.
 */
package li.yapp.sdk.features.scrollmenu.presentation.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabPositionCallback extends Lambda implements Function0 {
    public final ScrollMenuTabLayout.Adapter $adapter;
    public final int $position;
    public final ScrollMenuTabLayout this$0;

    public TabPositionCallback(ScrollMenuTabLayout.Adapter adapter, ScrollMenuTabLayout scrollMenuTabLayout, int position) {
        // Arity 0 matches Function0; invoke takes no arguments because all the data it needs is
        // captured in the fields.
        super(0);
        this.$adapter = adapter;
        this.this$0 = scrollMenuTabLayout;
        this.$position = position;
    }

    // Passes the tab position, converted to a pager position, to the adapter's callback.
    @Override
    public final Object invoke() {
        this.$adapter.onTabClick.invoke(this.this$0.convertToPagerPosition(this.$position));
        // Function0 requires an object result, so Unit is returned; it carries no information.
        return Unit.INSTANCE;
    }
}
