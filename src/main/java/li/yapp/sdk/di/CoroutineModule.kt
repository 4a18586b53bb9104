package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * `kotlinx.coroutines`のコルーチンスコープやディスパッチャを提供するモジュール
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {
    /**
     * デフォルトのコルーチンディスパッチャ
     *
     * 計算処理に適しているが、大量のI/Oを伴う処理には向かない
     */
    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * IO操作に最適化されたディスパッチャ
     */
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Activityを起動させるメインスレッドで実行するコルーチンディスパッチャ
     */
    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * アプリケーション全体でライフサイクルを共にするコルーチンスコープ
     */
    @ApplicationCoroutineScope
    @Provides
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob())
}
