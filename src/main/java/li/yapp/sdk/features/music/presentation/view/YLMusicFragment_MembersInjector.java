/*
 * Dagger members injector that fills YLMusicFragment's permissionManager field from a provider
 * supplied at creation.
 */
package li.yapp.sdk.features.music.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLMusicFragment_MembersInjector implements dagger.MembersInjector<YLMusicFragment> {
    public final javax.inject.Provider<PermissionManager> permissionManagerProvider;

    public YLMusicFragment_MembersInjector(javax.inject.Provider<PermissionManager> provider) {
        this.permissionManagerProvider = provider;
    }

    public static dagger.MembersInjector<YLMusicFragment> create(javax.inject.Provider<PermissionManager> provider) {
        return new YLMusicFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(YLMusicFragment yLMusicFragment) {
        // Asks the provider on every call. Whether the same PermissionManager comes back each time
        // depends on how the provider is scoped.
        injectPermissionManager(yLMusicFragment, this.permissionManagerProvider.get());
    }

    /**
     * Static, so the field can be set without creating an injector. It overwrites any value
     * already in the field.
     */
    public static void injectPermissionManager(YLMusicFragment yLMusicFragment, PermissionManager permissionManager) {
        yLMusicFragment.permissionManager = permissionManager;
    }
}
