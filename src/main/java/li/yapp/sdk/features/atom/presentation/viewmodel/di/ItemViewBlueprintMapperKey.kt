/*
 * Dagger map key annotation that files an item mapper binding under the Item subclass it handles.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.item.Item

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class ItemViewBlueprintMapperKey(val value: KClass<out Item>)
