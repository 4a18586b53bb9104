/*
 * Qualifier marking the binding of a fragment itself as its lifecycle owner.
 */
package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Qualifier
annotation class FragmentLifecycleOwner
