package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.SurfaceTexture
import android.view.TextureView

// Opens the camera once the preview surface exists and keeps the preview fitted to its size.
class YLPhotoFrameFragmentCreateCallBackClosure(
    val fragment: YLPhotoFrameFragment
) : TextureView.SurfaceTextureListener
{
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // The camera waits for this call, because the preview needs a surface to draw on.
        fragment.openCamera(width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the surface itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        // Refits the preview transform whenever the view's size changes.
        fragment.updatePreviewTransform(width, height)
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
