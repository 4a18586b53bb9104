/*
 * Hilt module for the activity component that builds a PermissionManager from the current
 * FragmentActivity. It passes that activity's lifecycle and a lambda that always returns the same
 * activity.
 */
package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Hiltによる依存関係注入で`Activity`スコープ付きで提供する依存関係
 *
 * このモジュールにより提供された依存関係をActivity内で使用することが可能
 */
@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    /**
     * The provider carries no scope, so each injection point in an activity gets a new
     * PermissionManager.
     */
    @Provides
    fun permissionManager(
        activity: FragmentActivity,
    ): PermissionManager =
        PermissionManager(
            activity,
            lifecycle = activity.lifecycle,
            getActivity = { activity }
        )
}
