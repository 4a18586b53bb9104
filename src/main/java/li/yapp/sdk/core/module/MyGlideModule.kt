/*
 * Sets up Glide for the whole app: every request decodes bitmaps and GIFs as ARGB_8888, and
 * network URL loads go through the OkHttp client from the Hilt application graph. Glide calls
 * applyOptions before registerComponents. applyOptions therefore stores the client in a field, and
 * registerComponents reads it later. If no application instance exists at that point, no client is
 * stored and Glide keeps its default URL loader.
 */
package li.yapp.sdk.core.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.di.ApplicationEntryPoint
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class MyGlideModule : AppGlideModule() {

    /**
     * Set only in applyOptions, and only when BaseApplication.application is non-null.
     */
    private var okHttpClient: OkHttpClient? = null

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val newOption = RequestOptions().apply {
            set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
            set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
        }

        builder.apply {
            // Default request options used for every load
            setDefaultRequestOptions(newOption)
            // EntryPoints.get pulls the client from the Hilt component, because this module is not
            // field-injected.
            BaseApplication.application?.let {
                val entryPoint = EntryPoints.get(
                    it,
                    ApplicationEntryPoint::class.java
                )
                okHttpClient = entryPoint.okHttpClient()
            }
        }
    }

    /**
     * Turns off Glide's scan of the manifest for legacy modules.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Load network images through the app's shared OkHttp client
        okHttpClient?.run {
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(this))
        }
    }
}
