/*
 * Builds the page list for an image-based book reader and starts caching its page images.
 * requestBookPages fetches the book JSON from the repository and derives the binding direction,
 * buy label, recommended book and page URLs. It then suspends in downloadImages until Glide
 * finishes or abandons the first page. The remaining downloads run on RxJava threads after that.
 * Progress goes to the caller's channel: 0 at the start, and 100 once the first image is ready.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.support.YLLog
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.SendChannel

class YLBookReaderUseCase(
    private val repository: YLBookReaderRepository
) {
    /**
     * Suspends until Glide reports the first URL as ready, failed or cleared, and resumes with
     * Unit in each case, so a failed first image does not fail the caller.
     */
    private suspend fun downloadImages(context: Context, glideRequestManager: RequestManager, imageUrls: List<String>, progress: SendChannel<Int>): Unit = suspendCoroutine { cont ->
        val request = glideRequestManager.load(imageUrls[0])
        // Guards against resuming twice, which suspendCoroutine rejects with
        // IllegalStateException; each of the three callbacks checks it.
        var resumed = false
        request.into(
            object: CustomTarget<Drawable>() {
                // 다운로드가 성공하면 callback 됩니다.
                override fun onResourceReady(image: Drawable, glideAnimation: Transition<in Drawable>?) {
                    // Starts a fire-and-forget download of every page URL, the first one included.
                    // Results and errors are only logged and never awaited, so the coroutine
                    // resumes while these downloads continue. timeInterval wraps each URL in a
                    // Timed value, which is why map unwraps it with value().
                    Observable.fromIterable(imageUrls).subscribeOn(Schedulers.io())
                        .timeInterval(
                            TimeUnit.MILLISECONDS,
                            Schedulers.computation()
                        ).subscribeOn(Schedulers.io())
                        .map { url ->
                        YLGlideSupport.with(context).submitDownloadFile(url.value())
                    }
                        .subscribe(
                            { file->
                                YLLog.d(TAG, "onResourceReady - file:" + file.toString())
                            },
                            { e->
                                YLLog.d(TAG, "onResourceReady - e:" + e.message)
                            }
                        )

                    // trySend does not suspend, so the 100 is dropped if the channel is full or
                    // closed.
                    progress.trySend(100)
                    if (!resumed) { resumed = true; cont.resume(Unit) }

                }
                // 다운로드가 취소되면 callback 됩니다.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (!resumed) { resumed = true; cont.resume(Unit) }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!resumed) { resumed = true; cont.resume(Unit) }
                }
            }
        )
    }

    suspend fun requestBookPages(
        context: Context,
        glideRequestManager: RequestManager,
        bookData: YLBookData,
        progress: SendChannel<Int>
    ): YLBookPagesData {

        // Progress reaches 100 only when the first page image loads; after a failed or cleared
        // load the caller has seen only this 0.
        progress.trySend(0)

        val json = repository.requestBookSkuJSON(bookData.requestUrl)

        // Compares the last path segment of each category scheme, ignoring trailing slashes:
        // "a/book?binding/" splits into ["a", "book?binding", ""], the empty tail is dropped, and
        // "book?binding" matches.
        val bindingDirection = json.feed.category.find {c ->
            val parts = c.scheme.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            parts[parts.size - 1] == "book?binding"
        }?.let { it ->
            if (it.term.toInt() == 1) {
                YLBookPagesData.BindingDirection.Left
            } else {
                YLBookPagesData.BindingDirection.Right
            }
        } ?: run {
            // Without a binding category the book defaults to right binding.
            YLBookPagesData.BindingDirection.Right
        }

        // A recommended book needs both a related JPEG link and a related JSON link. The image
        // comes from the first link, and the title and link from the second. If either is missing,
        // recommendBook stays null.
        val recommendBook = json.feed.link.find { link ->
            link.rel == "related" && link.type == "image/jpeg"
        }?.let{ imgLink ->
            json.feed.link.find { link ->
                link.rel == "related" && link.type == "application/json"
            }?.let {jsonLink ->
                YLBookPagesData.RecommendBook(jsonLink.title, imgLink.href, jsonLink)
            }
        }

        val data = YLBookImageListPageData(
            id = json.feed.id,
            title = json.feed.title,
            bindingDirection = bindingDirection,
            buyButtonLabel = json.feed.link.find {link ->
                link.rel == "via"
            }?.title ?: "",
            recommendBook = recommendBook,
            pageUrls = json.feed.entry.mapNotNull {entry ->
                entry.content?.src
            }
        )

        // The pages are returned only after the first image load has finished.
        downloadImages(context, glideRequestManager, data.pageUrls, progress)

        return data
    }

    companion object {
        private const val TAG = "YLBookReaderUseCase"
    }
}
