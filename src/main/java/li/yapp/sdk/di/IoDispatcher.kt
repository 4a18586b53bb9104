package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * IO操作に最適化されたディスパッチャのキー
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
