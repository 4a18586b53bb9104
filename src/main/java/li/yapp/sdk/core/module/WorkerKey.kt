/*
 * Dagger map key annotation that keys function bindings by ListenableWorker subclass and is kept
 * at runtime.
 */
package li.yapp.sdk.core.module

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
internal annotation class WorkerKey(val value: KClass<out ListenableWorker>)
