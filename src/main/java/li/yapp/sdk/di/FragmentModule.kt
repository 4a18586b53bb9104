/*
 * Hilt module for the fragment component that builds a PermissionManager tied to the injecting
 * Fragment and its lifecycle. The activity lambda reads fragment.activity on each call, so it
 * returns null while the fragment is detached.
 */
package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Hiltによる依存関係注入で`Fragment`スコープ付きで提供する依存関係
 *
 * このモジュールにより提供された依存関係をFragment内で使用することが可能
 */
@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {

    /**
     * The provider is unscoped, so every injection within a fragment gets a separate
     * PermissionManager.
     */
    @Provides
    fun permissionManager(
        fragment: Fragment,
    ): PermissionManager =
        PermissionManager(
            fragment,
            lifecycle = fragment.lifecycle,
            getActivity = { fragment.activity }
        )
}
