/*
 * Dagger map key annotation that files a view blueprint mapper binding under the AtomObject
 * subclass it handles.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.AtomObject

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class ViewBlueprintMapperKey(val value: KClass<out AtomObject>)
