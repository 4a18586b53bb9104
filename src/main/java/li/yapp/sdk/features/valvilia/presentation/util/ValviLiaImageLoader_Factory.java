/*
 * A Dagger provider for ValviLiaImageLoader, which takes no dependencies, so one shared factory
 * serves all callers while each get() returns a new loader.
 */
package li.yapp.sdk.features.valvilia.presentation.util;

import javax.inject.Provider;

public final class ValviLiaImageLoader_Factory implements Provider {

    /**
     * The holder class defers creating the shared factory until create() first reads it.
     */
    public static final class InstanceHolder {
        public static final ValviLiaImageLoader_Factory INSTANCE = new ValviLiaImageLoader_Factory();
    }

    @Override
    public ValviLiaImageLoader get() {
        return newInstance();
    }

    public static ValviLiaImageLoader_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValviLiaImageLoader newInstance() {
        return new ValviLiaImageLoader();
    }
}
