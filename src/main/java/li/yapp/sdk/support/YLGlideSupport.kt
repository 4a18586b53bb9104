/*
 * Wraps a Glide RequestManager so the SDK's image loads share defaults: each constructor turns off
 * hardware bitmap config for every request the manager makes. The public methods build a request
 * through buildDrawableRequest, buildBitmapRequest or getRequest, add a scale or crop transform,
 * then hand it to an ImageView or a Target. buildRequestOptions picks the disk cache strategy by
 * whether the URL is an asset path on the API endpoint host and asks for the original size.
 * applySizeOverride adds a transparent placeholder and a fixed size, reusing one placeholder per
 * instance. The download methods only fetch the file without decoding it.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.bumptech.glide.load.resource.bitmap.Downsampler

import java.io.File
import java.util.concurrent.ExecutionException

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation

import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

import com.bumptech.glide.request.target.CustomTarget
import jp.wasabeef.glide.transformations.CropCircleTransformation

/**
 * YAPP SDKではGlideを使用しています。
 *
 * SDK内の画像読み込みに共通のオプションを適用するためのクラスです。
 */
class YLGlideSupport {

    private val context: Context
    /**
     * Every request below is started from this manager, so the defaults set in applyDefaultOptions
     * reach all of them; a manager passed in from outside is changed for its other users too.
     */
    private val requestManager: RequestManager
    /**
     * プレースホルダー生成用
     */
    private var placeholderDrawable: BitmapDrawable? = null

    // ==============
    // constructor
    // ==============

    private constructor(context: Context) {
        this.context = context
        this.requestManager = Glide.with(context)
        applyDefaultOptions()
    }

    /**
     * The supplied manager still gets the default options applied, so constructing this alters
     * that manager itself.
     */
    constructor(context: Context, requestManager: RequestManager) {
        this.context = context
        this.requestManager = requestManager
        applyDefaultOptions()
    }

    /**
     * コンストラクタ（fragmentがある場合に利用）<br/>
     *
     * fragmentのContextを利用します。
     *
     * @param fragment: Contextの取得元となるフラグメント
     */
    private constructor(fragment: Fragment) : this(fragment.requireContext())

    /**
     * Called by every constructor, so the default is in place before any load method can build a
     * request.
     */
    private fun applyDefaultOptions() {
        val key = Downsampler.ALLOW_HARDWARE_CONFIG
        val value = java.lang.Boolean.FALSE
        // Sets the option named by ALLOW_HARDWARE_CONFIG to false as a default for every request from this manager;
        // per-request RequestOptions applied later can still override it.
        val options = RequestOptions().set(key, value)
        requestManager.applyDefaultRequestOptions(options)
    }

    // =======
    // static
    // =======

    companion object {

        /**
         * YLGlideSupportのインスタンスを生成し返却します。
         */
        fun with(context: Context): YLGlideSupport {
            // Each call makes a new instance, so the cached placeholder in applySizeOverride is
            // never shared between calls.
            return YLGlideSupport(context)
        }

        /**
         * YLGlideSupportのインスタンスを生成し返却します。
         */
        fun with(fragment: Fragment): YLGlideSupport {
            // The manager comes from the fragment's Context, not from the fragment, and
            // requireContext throws if the fragment is not attached.
            return YLGlideSupport(fragment)
        }
    }

    // ===============================================
    // load with Drawable
    // ===============================================

    /**
     * 変形とアニメーションを行わず、サムネイル付きでロードします。
     */
    fun loadWithDontTransform(url: String, imageView: ImageView){
        val option = RequestOptions().dontTransform().dontAnimate()
        // Passing true adds a thumbnail request at 0.2 of the target size, with no listener.
        buildDrawableRequest(url, null, option, true)
            .into(imageView)
    }

    /**
     * 引数`listener`と`options`を適用してロードします。
     */
    fun load(
        url: String,
        imageView: ImageView,
        listener: RequestListener<Drawable>?,
        options: RequestOptions) {
        // The options are applied as given, with no thumbnail and no size override.
        buildDrawableRequest(url, listener, options)
            .into(imageView)
    }

    /**
     * 引数`listener`と`requestOptions`を適用してロードします。
     *
     * - `thumbnail`が`true`の場合はサムネイルを表示します。
     */
    fun load(
        url: String,
        imageView: ImageView,
        listener: RequestListener<Drawable>? = null,
        requestOptions: RequestOptions? = null,
        thumbnail: Boolean = false) {
        // With every default left in place this is a plain load with no listener, no options and
        // no thumbnail.
        buildDrawableRequest(url, listener, requestOptions, thumbnail)
            .into(imageView)
    }

    /**
     * URLに応じたオプションでサムネイル付きでロードします。
     *
     * - `size`を指定した場合は、その大きさのプレースホルダーとサイズ指定を適用します。
     */
    @JvmOverloads
    fun load(url: String, imageView: ImageView, size: YLImageUtil.Size? = null) {
        // Options start at original size with URL-based caching; a non-empty size then replaces
        // that, e.g. 300x200 gives override(300, 200) plus a placeholder, while null keeps
        // SIZE_ORIGINAL.
        this.load(
            url,
            imageView,
            requestOptions = applySizeOverride(size, buildRequestOptions(this.context, url, null)),
            thumbnail = true
        )
    }

    // =======================================================


    /**
     * 渡したUrlを元に画像のリクエストを作成し、fitCenterで表示します。<br/>
     *
     * `size`を指定した場合は、その大きさのプレースホルダーとサイズ指定を適用します。
     * `thumbnail`が`true`の場合はサムネイルを表示します。
     */
    @JvmOverloads
    fun fitCenter(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, thumbnail: Boolean = false) {
        // fitCenter is set on the builder after getRequest has applied its options, so it comes
        // after their dontTransform.
        getRequest(url, size, thumbnail, false, null)
            .fitCenter()
            .into(imageView)
    }

    /**
     * DiskCacheStrategyをALLにし、サムネイル付きでfitCenterで表示します。
     */
    fun fitCenterWithDiskCacheAll(url: String, imageView: ImageView) {
        // Skips buildRequestOptions, so there is no SIZE_ORIGINAL override or dontAnimate here,
        // and the thumbnail uses 0.3 instead of the 0.2 used by the builders.
        requestManager
            .load(url)
            .thumbnail(0.3f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .into(imageView)
    }

    /**
     * 角丸の変形を適用して表示します。
     */
    fun loadWithRoundedCorners(url: String, imageView: ImageView) {
        // The transformation applied is CropCircleTransformation, which crops the image to a
        // circle.
        val roundedCorners = CropCircleTransformation()
        buildDrawableRequest(url, null, null, false)
            .transform(roundedCorners)
            .into(imageView)
    }

    /**
     * `isSquare`が`true`の場合は`square(...)`、それ以外は`fitCenter(...)`で表示します。
     *
     * @param thumbnail: 画像のサイズ
     * @param isRectangle: サムネイルを表示するかどうか
     * @param isSquare: 正方形に切り抜くかどうか
     */
    fun loadChoosedRectangleSquare(
        url: String,
        imageView: ImageView,
        thumbnail: YLImageUtil.Size? = null,
        isRectangle: Boolean = false,
        isSquare: Boolean = false,
    ) {
        // The `thumbnail` argument is passed on as the size and `isRectangle` as the thumbnail
        // flag of square or fitCenter.
        if (isSquare) {
            this.square(url, imageView, thumbnail, isRectangle)

        } else {
            this.fitCenter(url, imageView, thumbnail, isRectangle)
        }
    }

    // =========
    // Circle
    // =========

    /**
     * 画像を円形に切り抜いて表示します。
     */
    fun loadWithCropCircle(url: String, imageView: ImageView) {
        // No options are applied, so neither URL-based caching nor the original-size override is
        // used.
        buildBitmapRequest(url, null, null, null)
            .circleCrop()
            .into(imageView)
    }

    /**
     * クロスフェード（300ミリ秒）で画像を表示します。<br/>
     *
     * `errorDrawableResId`を指定した場合、ロード失敗時にそのDrawableを表示します。
     */
    fun loadWithFadeIn(
        url: String,
        imageView: ImageView,
        listener: RequestListener<Bitmap>? = null,
        errorDrawableResId: Int? = null,
    ) {
        // The options keep the original size and add the error drawable only when a resource id is
        // given; the cross-fade is set after the options.
        buildBitmapRequest(url, listener, buildRequestOptions(this.context, url, errorDrawableResId))
            .transition(BitmapTransitionOptions.withCrossFade(300))
            .into(imageView)
    }

    // ==========
    // Blur
    // ==========

    /**
     * 画面サイズを指定してロードし、ぼかしを適用して表示します。
     */
    fun loadWithDisplaySizeBlur(url: String, imageView: ImageView) {
        val windowSize = YLWindowUtil.getWindowDisplay(context)
        // The window's x and y are used as width and height for the size override.
        val size = YLImageUtil.Size(windowSize.x, windowSize.y)
        val options = buildRequestOptions(context, url, null)
        // If this instance already built a placeholder in applySizeOverride, that bitmap is reused
        // even when its size differs from the window.
        val overriddenOptions = applySizeOverride(size, options)
        buildBitmapRequest(url, null, overriddenOptions)
            .transform(BlurTransformation(10, 8))
            .into(imageView)
    }


    // =========
    // Bitmap
    // =========

    /**
     * Bitmapとしてロードします。<br/>
     *
     * `override`を指定した場合は、その大きさでロードします。
     */
    fun load(url: String, imageView: ImageView, listener: RequestListener<Bitmap>, options: RequestOptions, override: Int?) {
        // A non-null `override` becomes a square size after the options, e.g. 500 gives
        // override(500, 500), which wins over any size inside `options`.
        buildBitmapRequest(url, listener, options, override).into(imageView)
    }

    /**
     * 変形とアニメーションを行わず、元のサイズのBitmapとしてロードします。
     */
    fun loadWithDontTransform(url: String, imageView: ImageView, listener: RequestListener<Bitmap>) {
        val option = RequestOptions().dontTransform().dontAnimate()
        // Passing SIZE_ORIGINAL as the size makes buildBitmapRequest call override(SIZE_ORIGINAL,
        // SIZE_ORIGINAL), so the bitmap keeps its source dimensions.
        buildBitmapRequest(url, listener, option, Target.SIZE_ORIGINAL).into(imageView)
    }

    /**
     * Bitmapとしてロードし、結果を`intoTarget`に渡します。
     */
    fun load(url: String, intoTarget: Target<Bitmap>): Target<Bitmap> {
        buildBitmapRequest(url, null, null, null)
            .into(intoTarget)
        // The same target is returned so the caller can later pass it to clear.
        return intoTarget
    }

    fun loadWithDontTransform(url: String,intoTarget: CustomTarget<Bitmap>){
        val option = RequestOptions().dontTransform().dontAnimate()
        // Unlike the ImageView variant, no size is forced, so the decoded size is left to the
        // target.
        buildBitmapRequest(url, null, option)
            .into(intoTarget)

    }

    /**
     * fitCenterを適用したBitmapを`intoTarget`に渡します。
     */
    fun fitCenter(url: String, intoTarget: CustomTarget<Bitmap>) {
        // No options are applied, so the URL-based cache strategy and the original-size override
        // are not used.
        buildBitmapRequest(url, null, null, null)
            .fitCenter()
            .into(intoTarget)
    }

    /**
     * Bitmapとしてロードし、fitCenterで表示します。
     *
     * `size`を指定した場合は、その大きさのプレースホルダーとサイズ指定を適用します。
     */
    fun fitCenter(url: String, imageView: ImageView, size: YLImageUtil.Size?, listener: RequestListener<Bitmap>?) {
        // Bitmap counterpart of load(url, imageView, size): original size and URL-based caching,
        // replaced by `size` when it is non-null and not empty.
        buildBitmapRequest(url, listener, applySizeOverride(size, buildRequestOptions(this.context, url, null)))
            .fitCenter()
            .into(imageView)
    }

    /**
     * DiskCacheStrategyをALLにし、fitCenterを適用したBitmapを`intoTarget`に渡します。
     */
    fun fitCenterWithDiskCacheAll(url: String, intoTarget: CustomTarget<Bitmap>) {
        // Only the cache strategy is set; size and transforms come from the target and the
        // following fitCenter.
        buildBitmapRequest(url, null, RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .fitCenter()
            .into(intoTarget)
    }

    /**
     * 画像をBitmapとして同期的に取得します。
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(url: String): Bitmap {
        // submit() with no size starts the load at Target.SIZE_ORIGINAL.
        val future = buildBitmapRequest(url, null, null, null).submit()
        // get() blocks the calling thread until the load ends; a failed load surfaces as
        // ExecutionException.
        return future.get()
    }

    fun centerInside(url: String, imageView:ImageView){
        // No options are applied, so Glide's own defaults for caching and size are used.
        buildDrawableRequest(url, null, null, false)
            .centerInside().into(imageView)
    }

    /**
     * Steps run in a fixed order: listener, then options, then thumbnail; a null listener, null
     * options or false thumbnail skips its step.
     */
    private fun buildDrawableRequest(
        url: String,
        listener: RequestListener<Drawable>? = null,
        requestOptions: RequestOptions? = null,
        thumbnail: Boolean = false,
    ): RequestBuilder<Drawable> {
        // Each builder call returns a builder, so the result is reassigned after every step.
        var builder = requestManager.load(url)
        if (listener != null) {
            builder = builder.listener(listener)
        }
        if (requestOptions != null) {
            builder = builder.apply(requestOptions)
        }
        if (thumbnail) {
            // The thumbnail loads the same URL at 0.2 of the target size, e.g. 100x100 for a
            // 500x500 view.
            builder = builder.thumbnail(0.2f)
        }
        return builder
    }

    /**
     * asBitmap is called before load so the result decodes as a Bitmap; the size step runs after
     * the options, so it overrides any size they set.
     */
    private fun buildBitmapRequest(
        url: String,
        listener: RequestListener<Bitmap>? = null,
        requestOptions: RequestOptions? = null,
        size: Int? = null,
    ): RequestBuilder<Bitmap> {
        var req: RequestBuilder<Bitmap> = requestManager
            .asBitmap()
            .load(url)

        if (listener != null) {
            req = req.listener(listener)
        }
        if (requestOptions != null) {
            req = req
                .apply(requestOptions)
        }
        if (size != null) {
            // A single number gives a square size, e.g. 200 gives override(200, 200).
            req = req.override(size, size)
        }
        return req
    }

    /**
     * 画像をImageViewにあわせて中央で切り抜いて表示します。
     */
    fun centerCrop(url: String, imageView: ImageView) {
        // No options are applied, so Glide's own defaults for caching and size are used.
        buildDrawableRequest(url, null, null, false)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 画像をImageViewにあわせて中央で切り抜いて表示します。<br/>
     *
     * - `size`の大きさのプレースホルダーとサイズ指定を適用します。
     * - `thumbnail`が`true`の場合はサムネイルを表示します。
     */
    fun centerCrop(url: String, imageView: ImageView, size: YLImageUtil.Size, thumbnail: Boolean) {
        // The size is applied through applySizeOverride, which still ignores an empty size.
        getRequest(url, size, thumbnail, false)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 画像を正方形に切り抜いて表示します。<br/>
     *
     * - `size`を指定した場合は、その大きさのプレースホルダーとサイズ指定を適用します。
     * - `thumbnail`が`true`の場合はサムネイルを表示します。
     */
    fun square(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, thumbnail: Boolean = false) {
        // Cropping comes from CropSquareTransformation inside getRequest's options; no further
        // scale transform is added.
        getRequest(url, size, thumbnail, true, null)
            .into(imageView)
    }

    /**
     * URLから取得できるサイズのプレースホルダーを設定し、サムネイル付きでロードします。
     */
    fun fitXY(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        // Only a size-based placeholder and a 0.3 thumbnail are added; the listener is passed even
        // when null.
        requestManager
            .load(url)
            .listener(listener)
            .thumbnail(0.3f)
            .apply {
                // When no size can be read from the URL, no placeholder is set.
                YLImageUtil.parseImageUrlToSize(context, url)?.let {
                    // ALPHA_8 stores one byte per pixel, e.g. 400x300 takes 120,000 bytes; unlike
                    // applySizeOverride, a new bitmap is made on every call and its density is not
                    // set.
                    val placeholderBitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ALPHA_8)
                    val placeholderDrawable = BitmapDrawable(context.resources, placeholderBitmap)
                    this.placeholder(placeholderDrawable)
                }
            }
            .into(imageView)
    }

    // ==================
    // Download (非同期)
    // ==================

    /**
     * ディスクにキャッシュするだけで、画像のデコードは行いません。<br>
     */
    fun downloadOnly(url: String, intoTarget: CustomTarget<File>) {
        // The downloaded file is delivered to the target.
        requestManager
            .downloadOnly() // ダウンロードオプションセット
            .load(url)
            .into(intoTarget)
    }

    /**
     * ロードだけ非同期処理として実行する。（キューに乗せる）<br/>
     */
    fun submitDownloadFile(url: String): FutureTarget<File> {
        // The returned future yields the cached file; the caller must keep it to get the file or
        // cancel the load.
        return requestManager
            .downloadOnly()
            .load(url)
            .submit()
    }

    /**
     * URLに応じたオプションを適用したリクエストを生成します。
     *
     * - `size`を指定した場合は、その大きさのプレースホルダーとサイズ指定を適用します。
     * - `showThumbnail`が`true`の場合はサムネイルを表示します。
     * - `useSquareImage`が`true`の場合は正方形に切り抜きます。
     * - `override`を指定した場合は、その大きさでロードします。
     */
    fun getRequest(
        url: String,
        size: YLImageUtil.Size? = null,
        showThumbnail: Boolean = false,
        useSquareImage: Boolean = false,
        override: Int? = null,
    ): RequestBuilder<Drawable> {
        // Options are built first and only applied at the end, after thumbnail and override are
        // set on the request.
        var defaultOptions = buildRequestOptions(this.context, url, null)

        // サイズが指定されている場合は、上書き
        defaultOptions = applySizeOverride(size, defaultOptions)
        if (useSquareImage) {
            // Square cropping is added to the options, so it takes effect when they are applied at
            // the end.
            defaultOptions = defaultOptions.transform(CropSquareTransformation())
        }
        val baseRequest = requestManager.load(url)
        val advancedRequest =
            if (showThumbnail) {
                // Thumbnail at 0.2 of the target size, the same factor buildDrawableRequest uses.
                baseRequest.thumbnail(0.2f)
            } else {
                baseRequest
            }

        val overrideRequest =
            if (override != null) {
                // Example: size 100x100 and override 300 leave a 100x100 placeholder but
                // override(300, 300) in the options.
                defaultOptions = defaultOptions.override(override, override)
                advancedRequest.override(override, override)
            } else {
                advancedRequest
            }
        // Options are applied last, and buildRequestOptions always sets an override (SIZE_ORIGINAL
        // or the given size), so a given override is also put into the options to keep it in
        // force.
        return overrideRequest.apply(defaultOptions)
    }

    // ==================================================
    // clear
    // ==================================================

    /**
     * 画像のロードを中止します。
     */
    fun clear(target: Target<*>) {
        // Cancels any load on the target and releases what Glide holds for it.
        requestManager.clear(target)
    }

    /**
     * URLがYAPPのアセットの場合はDiskCacheStrategyをALLにし、元のサイズでロードするオプションを生成します。
     *
     * @param errorDrawableResId - ロード失敗時に表示するDrawableのリソースID
     */
    private fun buildRequestOptions(context: Context, url: String, errorDrawableResId: Int?): RequestOptions {
        var template = RequestOptions()
        var isAsset = false

        // A URL with no host, such as a relative path, gives a null host and counts as not an
        // asset.
        val uri = Uri.parse(url)
        val host = uri.host
        val uriPath = uri.path
        val chatEndpoint = YLAPIUtil.endpoint(context)
        if (host != null && host == chatEndpoint.host && uriPath != null) {
            // The leading slash yields an empty first element, so for a path like "/asset/x.png"
            // the parts are "", "asset", "x.png" and index 1 is checked; trailing empties from a
            // final slash are dropped.
            val parts = uriPath.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size >= 2) {
                isAsset = parts[1] == "asset"
            }
        }

        // SIZE_ORIGINAL decodes at source dimensions unless a later override, such as
        // applySizeOverride, replaces it.
        template = template.diskCacheStrategy(
            if (isAsset) {
                DiskCacheStrategy.ALL
            } else {
                // Non-asset URLs get the strategy held in DiskCacheStrategy.RESOURCE; only asset URLs get
                // ALL.
                DiskCacheStrategy.RESOURCE
            }
        ).dontAnimate().dontTransform().disallowHardwareConfig().override(
            Target.SIZE_ORIGINAL,
            Target.SIZE_ORIGINAL
        )

        // A null id leaves no error drawable set.
        if (errorDrawableResId != null) {
            template = template.error(errorDrawableResId)
        }

        return template
    }

    /**
     * `size`の大きさの透明なプレースホルダーとサイズ指定を`options`に適用します。
     *
     * メモリが足りない場合は`options`をそのまま返します。
     */
    private fun applySizeOverride(size: YLImageUtil.Size?, options: RequestOptions): RequestOptions {
        // Null or empty sizes return the options unchanged, so the caller's size, usually
        // SIZE_ORIGINAL, stays in force.
        if (size == null) return options
        if (size.isEmpty()) return options
        try {
            // Only the first call makes the placeholder; later calls reuse it, e.g. first 300x200
            // then 100x100 gives a 300x200 placeholder with override(100, 100).
            if (placeholderDrawable == null) {
                val placeholderBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                // 160 is Android's default density, DisplayMetrics.DENSITY_DEFAULT.
                placeholderBitmap.density = 160
                placeholderDrawable = BitmapDrawable(this.context.resources, placeholderBitmap)
            }

            return options.placeholder(placeholderDrawable).override(size.width, size.height)
        } catch (oome: OutOfMemoryError) {
            // If bitmap allocation fails, the options come back without placeholder or size
            // override.
            return options
        }
    }
}
