/*
 * Helpers for views that show images or video. parseImageUrlToSize reads a size from numeric
 * fields in an asset file name. setImageWithUri loads through YLGlideSupport and fades the bitmap
 * in. cleanupImage, startVideo and stopVideo walk a view and all its descendants recursively, so
 * calling them on a root view reaches every ImageView, YLBorderLayout and PlayerView below it.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

import androidx.media3.ui.PlayerView

import com.bumptech.glide.Glide

import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout
import li.yapp.sdk.support.YLGlideSupport

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

object YLImageUtil {
    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String?): Size? {
        if (url != null) {
            val uri = YLUri(context, url)
            // Only asset URLs carry the size in their name; any other URL, or a null url, yields
            // null.
            if (uri.isYappliAsset) {
                val httpUrlParsing = uri.httpUrl ?: return null
                val paths = httpUrlParsing.pathSegments
                val baseFileNames = paths[paths.size - 1].split(".")
                // The last path segment must split into exactly eight dot-separated fields, and
                // fields 3, 4 and 5 feed the size. Example: 2, 3 and 100 give Size(100, 150),
                // using integer division.
                if (baseFileNames.size == 8) {
                    // A non-numeric field throws NumberFormatException here.
                    val transition = baseFileNames[3].toInt()
                    val height = baseFileNames[4].toInt()
                    val width = baseFileNames[5].toInt()
                    return Size(
                            width, width * height / transition
                    )
                }
            }
        }
        return null
    }

    @JvmStatic
    fun setImageWithUri(context: Context, imageView: ImageView, path: String?) {
        if (path == null || path == "") {
            return
        }
        // Clearing first keeps the previous image from showing while the new one loads.
        imageView.setImageDrawable(null)
        YLGlideSupport.with(context).load(path, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
            ) {
                imageView.setImageBitmap(resource)

                // animation
                val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 300
                imageView.startAnimation(alphaAnimation)
            }

            // Left empty, so the bitmap stays on the view after Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun cleanupImage(view: View) {
        // クリーンアップ処理
        view.background = null
        if (view is ImageView) {
            view.setImageDrawable(null)
        } else if (view is YLBorderLayout) {
            (view as YLBorderLayout).setRepeatBackground(null)
        } else if (view is PlayerView) {
            // 動画用に作成したplayerを終了させる
            val playerView = view as PlayerView
            val player = playerView.player
            // Releasing frees the player's resources; detaching it keeps startVideo and stopVideo
            // from reaching a released player.
            player?.release()
            playerView.player = null
        }
        val context = view.context
        if (context is Activity) {
            val activity = context
            // Glide.with throws for a destroyed Activity, so the pending request is cleared only
            // while the Activity is alive.
            if (!activity.isDestroyed) {
                val requestManager = Glide.with(activity)
                requestManager.clear(view)
            }
        }
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                cleanupImage(viewGroup.getChildAt(i))
            }
        }
    }

    fun getImageAlpha(imageView: ImageView): Int {
        return imageView.imageAlpha
    }

    fun setImageAlpha(imageView: ImageView, alpha: Int) {
        imageView.imageAlpha = alpha
    }

    /**
     * Sets playWhenReady on every PlayerView in the subtree; stopVideo mirrors this with false.
     */
    fun startVideo(view: View?) {
        // 動画開始処理
        if (view is PlayerView) {
            val player = view.player
            player?.setPlayWhenReady(true)
        }
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                startVideo(viewGroup.getChildAt(i))
            }
        }
    }

    fun stopVideo(view: View?) {
        // 動画終了処理
        if (view is PlayerView) {
            val player = view.player
            player?.setPlayWhenReady(false)
        }
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                stopVideo(viewGroup.getChildAt(i))
            }
        }
    }

    class Size(var width: Int, var height: Int) {
        fun isEmpty(): Boolean {
            // Any zero or negative side counts as empty.
            return width <= 0 || height <= 0
        }
    }
}
