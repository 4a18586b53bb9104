/*
 * Represents a book whose pages are image URLs. pageCount is the URL count, and getPageBitmap
 * loads the URL at a position through Glide, suspending until the bitmap arrives.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import li.yapp.sdk.support.YLGlideSupport
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class YLBookImageListPageData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    val pageUrls: List<String>,
) : YLBookPagesData() {
    /**
     * Set once from the list size, so three URLs give 3.
     */
    override val pageCount: Int = pageUrls.size
    override suspend fun getPageBitmap(context: Context, position: Int): Bitmap {
        // A position at or past pageCount throws before any load starts.
        if (position >= pageUrls.size) {
            throw IndexOutOfBoundsException()
        }
        // suspendCoroutine turns Glide's callback target into a suspending call. The coroutine
        // resumes with the bitmap only when onResourceReady fires.
        return suspendCoroutine { continuation ->
            YLGlideSupport.with(context).fitCenterWithDiskCacheAll(
                url = pageUrls[position],
                intoTarget = object : CustomTarget<Bitmap>() {
                    // Left empty, so clearing the load neither resumes nor cancels the waiting
                    // coroutine.
                    override fun onLoadCleared(placeholder: Drawable?) { }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        continuation.resume(resource)
                    }
                }
            )
        }
    }
}
