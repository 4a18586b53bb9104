/*
 * Declares the Dagger map key that indexes ViewBuilder bindings by ViewBlueprint class.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.MapKey
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewBuilderKey(val value: KClass<out ViewBlueprint>)
