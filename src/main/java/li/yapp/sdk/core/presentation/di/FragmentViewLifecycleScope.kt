/*
 * Qualifier marking the coroutine scope that is cancelled when the fragment's view is destroyed.
 */
package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Qualifier
annotation class FragmentViewLifecycleScope
