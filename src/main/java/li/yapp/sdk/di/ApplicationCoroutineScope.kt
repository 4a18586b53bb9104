package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * アプリケーション全体でライフサイクルを共にするコルーチンスコープのキー
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope
