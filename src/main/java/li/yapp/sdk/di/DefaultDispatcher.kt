package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * デフォルトのコルーチンディスパッチャのキー
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
