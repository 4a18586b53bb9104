/*
 * Qualifier marking the lifecycle owner of a fragment's view rather than the fragment.
 */
package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Qualifier
annotation class FragmentViewLifecycleOwner
