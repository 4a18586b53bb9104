/*
 * Dagger provider for AnywhereActivityResultLauncher, which has no dependencies. create() returns
 * one shared factory from the nested holder, which the JVM initializes on first access. Every
 * get() or newInstance() call builds a new launcher.
 */
package li.yapp.sdk.core.presentation.util;

import javax.inject.Provider;

public final class AnywhereActivityResultLauncher_Factory implements Provider<AnywhereActivityResultLauncher> {

    public static final class SingletonHolder {
        public static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
    }

    public static AnywhereActivityResultLauncher_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AnywhereActivityResultLauncher newInstance() {
        return new AnywhereActivityResultLauncher();
    }

    @Override // javax.inject.Provider
    public AnywhereActivityResultLauncher get() {
        return newInstance();
    }
}
