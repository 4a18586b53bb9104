/*
 * Supplies YLAdIDManager objects through the javax.inject Provider interface: create() returns one
 * shared factory held lazily by InstanceHolder, while get() and newInstance() build a new manager
 * on every call.
 */
package li.yapp.sdk.model;

import javax.inject.Provider;

public final class YLAdIDManager_Factory implements Provider {

    public static final class InstanceHolder {
        private static final YLAdIDManager_Factory INSTANCE = new YLAdIDManager_Factory();

        private InstanceHolder() {
        }
    }

    public static YLAdIDManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static YLAdIDManager newInstance() {
        return new YLAdIDManager();
    }

    @Override
    public YLAdIDManager get() {
        return newInstance();
    }
}
