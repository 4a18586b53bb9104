package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Activityを起動させるメインスレッドで実行するコルーチンディスパッチャのキー
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
