/*
 * Produces ScrollMenuDataMapper objects from an Android Context. get() reads the context provider
 * on every call and passes the result to newInstance, which invokes the mapper constructor.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class ScrollMenuDataMapper_Factory implements Provider {
    /**
     * Source of the Context handed to each new mapper; it is read only inside get().
     */
    public final Provider<Context> contextProvider;

    public ScrollMenuDataMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScrollMenuDataMapper get() {
        return newInstance(this.contextProvider.get());
    }

    public static ScrollMenuDataMapper_Factory create(Provider<Context> contextProvider) {
        return new ScrollMenuDataMapper_Factory(contextProvider);
    }

    public static ScrollMenuDataMapper newInstance(Context context) {
        return new ScrollMenuDataMapper(context);
    }
}
