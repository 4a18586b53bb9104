/*
 * Supplies Hilt's fragment component with the fragment's own lifecycle owner and scope, and with
 * its view lifecycle owner and scope, each under its own qualifier so injected code picks which
 * lifecycle it follows.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(
    FragmentComponent::class
)
object FragmentComponentModule {

    @Provides
    @FragmentLifecycleOwner
    fun provideLifeCycleOwner(
        fragment: Fragment
    ): LifecycleOwner {
        return fragment
    }

    /**
     * Reading viewLifecycleOwner throws IllegalStateException while the fragment has no view, so
     * resolving this binding before onCreateView fails.
     */
    @Provides
    @FragmentViewLifecycleOwner
    fun provideViewLifecycleOwner(
        fragment: Fragment
    ): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }

    @Provides
    @FragmentLifecycleScope
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        return fragment.lifecycleScope
    }

    @Provides
    @FragmentViewLifecycleScope
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        return fragment.viewLifecycleOwner.lifecycleScope
    }
}
