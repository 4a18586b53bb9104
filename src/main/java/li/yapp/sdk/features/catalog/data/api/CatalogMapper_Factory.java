/*
 * Supplies new CatalogMapper objects through a javax.inject Provider. The factory itself is one
 * shared instance, created in InstanceHolder the first time create() touches it, while each get()
 * builds a fresh mapper.
 */
package li.yapp.sdk.features.catalog.data.api;

import javax.inject.Provider;

public final class CatalogMapper_Factory implements Provider<CatalogMapper> {
    @Override
    public CatalogMapper get() {
        return newInstance();
    }

    public static CatalogMapper_Factory create() {
        return CatalogMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CatalogMapper newInstance() {
        return new CatalogMapper();
    }

    public static final class InstanceHolder {
        public static final CatalogMapper_Factory INSTANCE = new CatalogMapper_Factory();
    }
}
