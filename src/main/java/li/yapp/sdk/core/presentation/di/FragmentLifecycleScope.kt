/*
 * Qualifier marking the coroutine scope tied to the fragment's own lifecycle.
 */
package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Qualifier
annotation class FragmentLifecycleScope
