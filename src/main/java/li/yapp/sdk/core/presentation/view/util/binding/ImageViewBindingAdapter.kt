/*
 * Data binding adapters that load images into an ImageView from URLs, URIs, base64 text, resources
 * and accessory data, or set a tint. URL sources go through YLGlideSupport, and a null or empty
 * source clears the drawable instead of loading. The accessory adapter also sizes the view and
 * picks its scale type from the accessory's height and ratio.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.freelayout.data.Accessory
import li.yapp.sdk.support.YLGlideSupport

@BindingAdapter("url")
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    // The size parsed from the URL is passed to the loader, null when parseImageUrlToSize finds
    // none.
    val imageSize = YLImageUtil.parseImageUrlToSize(context, url)

    YLGlideSupport.with(context).load(url, this, imageSize)
}

@BindingAdapter("uri")
fun ImageView.loadImage(uri: Uri?) {
    // A null Uri becomes a null string, so it clears the image like an empty URL.
    loadImage(uri?.toString())
}

@BindingAdapter("loadAccessoryImage")
fun ImageView.loadAccessoryImage(accessory: Accessory?) {
    if (accessory == null || accessory.imageUrl.isEmpty()) {
        setImageDrawable(null)
        clearColorFilter()
        // With no accessory the height falls back to 0, collapsing the view.
        layoutParams?.height = accessory?.imageHeight ?: 0
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = false
        return
    }

    context?.apply {
        var imageSize: YLImageUtil.Size? = null

        // The parsed size is scaled by imageRatio, e.g. 200x100 with ratio 0.5 gives 100x50; it
        // stays null if the URL yields no size.
        YLImageUtil.parseImageUrlToSize(this, accessory.imageUrl)
            ?.apply {
                imageSize = YLImageUtil.Size(
                    (width * accessory.imageRatio).toInt(),
                    (height * accessory.imageRatio).toInt()
                )
            }

        YLGlideSupport.with(this).load(accessory.imageUrl, this@loadAccessoryImage, imageSize)
        // SRC_ATOP draws the filter color only over the image's non-transparent pixels.
        setColorFilter(accessory.imageFilterColor, PorterDuff.Mode.SRC_ATOP)

        // A positive imageHeight fixes the height and stretches the image to fill it.
        if (accessory.imageHeight > 0) {
            layoutParams?.height = accessory.imageHeight
            // Turning adjustViewBounds on sets the scale type to FIT_CENTER, so it comes first.
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_XY
        } else {
            // Otherwise the height is the scaled height, e.g. 50 from the example above, or the
            // non-positive imageHeight when no size was parsed.
            layoutParams?.height = imageSize?.height ?: accessory.imageHeight
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = false
        }
    }
}

@BindingAdapter("urlWithDisplaySizeBlur")
fun ImageView.loadImageWithDisplaySizeBlur(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageBitmap(null)
        return
    }

    YLGlideSupport.with(context).loadWithDisplaySizeBlur(url, this)
}

@BindingAdapter("urlFitXY")
fun ImageView.urlFitXY(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    YLGlideSupport.with(context).fitXY(url, this)
}

@BindingAdapter("urlCropCircle")
fun ImageView.loadWithCropCircle(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageBitmap(null)
        return
    }

    YLGlideSupport.with(context).loadWithCropCircle(url, this)
}

@BindingAdapter("base64")
fun ImageView.srcBase64(base64: String?) {
    if (base64.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    // Base64.decode throws IllegalArgumentException on malformed input; bytes that are not an
    // image make decodeByteArray return null, which clears the image.
    val decodedBytes = Base64.decode(base64, Base64.DEFAULT)

    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

    setImageBitmap(bitmap)
}

@BindingAdapter("imageResId")
fun ImageView.setImageResourceId(@DrawableRes imageResId: Int) {
    setImageResource(imageResId)
}

@BindingAdapter("tint")
fun ImageView.setTint(@ColorInt tint: Int) {
    // valueOf builds a single-color list, so the tint is the same in every view state.
    imageTintList = ColorStateList.valueOf(tint)
}
