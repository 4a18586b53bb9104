/*
 * Registers each bitmap Glide loads into an ARCore augmented image database and reapplies the
 * config so the session tracks it. Several instances share the counter and the failedUrls list.
 * Once the counter reaches total, the fragment gets the URLs of images rejected for low quality.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.ImageInsufficientQualityException
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageContent
import java.util.concurrent.atomic.AtomicReference

internal class YLARCoreAugmentedImageFragmentConfigureSessionClosure1x1x1(
    private val counter: AtomicReference<Int?>,
    private val database: AugmentedImageDatabase,
    private val content: YLARCoreAugmentedImageContent,
    private val config: Config,
    private val session: Session,
    private val failedUrls: ArrayList<String>,
    private val total: Int,
    private val fragment: YLARCoreAugmentedImageFragment
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The count rises before addImage, so a rejected image still counts toward total; a null
        // counter starts from 0.
        counter.set((counter.get() ?: 0) + 1)
        try {
            database.addImage(content.imageUrl, resource)
            // The database is reassigned and the session reconfigured after each image, so the
            // session uses every image added so far.
            config.augmentedImageDatabase = database
            session.configure(config)
        } catch (e: ImageInsufficientQualityException) {
            failedUrls.add(content.imageUrl)
        }

        // 一通り画像の読み込みが完了した段階でエラーがあれば表示する
        if ((counter.get() ?: 0) >= total) {
            fragment.showInsufficientQualityError(failedUrls)
        }
    }

    override fun onLoadCleared(
        placeholder: Drawable?
    ) {
        // do nothing
    }
}
