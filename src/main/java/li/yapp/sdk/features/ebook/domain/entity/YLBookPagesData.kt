/*
 * Abstract contract for a paged book: identity, binding direction, buy label, optional
 * recommendation, and page bitmaps fetched by position.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.content.Context
import android.graphics.Bitmap
import li.yapp.sdk.model.gson.YLLink

abstract class YLBookPagesData {
    abstract val id: String

    abstract val title: String

    enum class BindingDirection {
        Left, Right,
    }

    abstract val bindingDirection: BindingDirection

    abstract val buyButtonLabel: String

    data class RecommendBook(
        val title: String,
        val imageUrl: String,
        val link: YLLink,
    )

    abstract val recommendBook: RecommendBook?

    abstract val pageCount: Int

    /**
     * Suspends until the bitmap for a position below pageCount is ready.
     */
    abstract suspend fun getPageBitmap(context: Context, position: Int): Bitmap
}
