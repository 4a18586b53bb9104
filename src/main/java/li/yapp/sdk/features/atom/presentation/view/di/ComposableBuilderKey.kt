/*
 * Declares the Dagger map key that indexes ComposableBuilder bindings by the ViewBlueprint class
 * they render.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.MapKey
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Each annotated method adds one map entry keyed by this KClass value, and two methods with the
 * same class in one map fail Dagger's graph check.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ComposableBuilderKey(val value: KClass<out ViewBlueprint>)
