package li.yapp.sdk.features.scrollmenu.data.api.mapper;

import android.content.Context;

import ei.a_2;

/**
 * Builds ScrollMenuDataMapper from a provided Context.
 */
public final class ScrollMenuDataMapper_Factory implements a_2 {
    public final a_2<Context> contextProvider;

    public ScrollMenuDataMapper_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScrollMenuDataMapper get() {
        // A fresh mapper per call, bound to whatever Context the provider returns at that moment.
        return newInstance(this.contextProvider.get());
    }

    public static ScrollMenuDataMapper_Factory create(a_2<Context> contextProvider) {
        return new ScrollMenuDataMapper_Factory(contextProvider);
    }

    public static ScrollMenuDataMapper newInstance(Context context) {
        return new ScrollMenuDataMapper(context);
    }
}
