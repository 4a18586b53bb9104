/*
 * Loads a remote image into an ImageView through YLGlideSupport, with an optional Lottie loading
 * animation shown in its place. The image view is hidden before the request starts, and the Glide
 * listener reveals it. On success it shows with the caller's scale type and background. On an HTTP
 * 404 it shows a bundled no-image drawable. Any other failure leaves the animation visible and the
 * image hidden.
 */
package li.yapp.sdk.features.valvilia.presentation.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

class ValviLiaImageLoader {

    /**
     * 画像をロードする
     *
     * @param imageView ロードする画像のImageView
     * @param loadingAnimationView ローディングアニメーション
     * @param imageUrl ロードする画像のURL
     * @param backgroundColor Glideの配置範囲の背景色
     * @param scaleType Glideのスケールタイプ
     */
    fun loadImage(
        imageView: ImageView,
        loadingAnimationView: LottieAnimationView?,
        imageUrl: String,
        backgroundColor: Int,
        scaleType: ImageView.ScaleType
    ) {
        loadingAnimationView?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the view's layout size while the image is loading.
        imageView.visibility = View.INVISIBLE

        YLGlideSupport.with(imageView.context)
            .loadWithFadeIn(
                url = imageUrl,
                imageView = imageView,
                listener = object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadingAnimationView?.visibility = View.INVISIBLE
                        imageView.run {
                            // The scale type and background are applied only once a bitmap
                            // arrives, so the view keeps its previous settings while loading.
                            this.scaleType = scaleType
                            setBackgroundColor(backgroundColor)
                            visibility = View.VISIBLE
                        }
                        // Returning false lets Glide go on to deliver the bitmap to the request's
                        // target.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 404の場合はNoImage画像を表示し、それ以外はローディングインジケーターを制御しない
                        when (e?.rootCauses?.filterIsInstance<HttpException>()?.firstOrNull()?.statusCode) {
                            // The status comes from the first HttpException among the root causes.
                            // A null exception, or causes with no HttpException, fall through to
                            // the else branch.
                            404 -> {
                                loadingAnimationView?.visibility = View.INVISIBLE
                                imageView.run {
                                    this.scaleType = ImageView.ScaleType.FIT_CENTER
                                    setImageResource(R.drawable.ec_connect_noimage)
                                    setBackgroundColor(this.context.getColor(R.color.ec_connect_no_image_background))
                                    visibility = View.VISIBLE
                                }
                                return true // true...エラーのイベントはここで処理されたのでイベントの伝播を止める
                            }

                            else -> Unit
                        }
                        // Returning false leaves the failure to Glide's normal handling, and the
                        // loading animation stays visible.
                        return false
                    }
                }
            )
    }
}
