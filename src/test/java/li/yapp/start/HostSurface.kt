/*
 * Replaces a SurfaceView's fake holder with one backed by a Bitmap. give, called for a shown view,
 * creates or resizes that bitmap and fires surfaceCreated and surfaceChanged. The app then locks,
 * draws and posts through the holder or its Surface, holding a ReentrantLock from lock to post.
 * draw walks a view tree and paints each SurfaceView's bitmap into the window canvas under the
 * same lock, so it never copies a half-drawn frame.
 */
package li.yapp.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.util.ReflectionHelpers

/**
 * A SurfaceView's surface, as the window manager gives one to a shown SurfaceView ([give]; Robolectric's holder has
 * none): a buffer of the view's size, whose canvas the app locks and posts from any thread, through the view's holder or
 * its surface; the screen shows the frame posted last where the view is ([draw], as the compositor does).
 */
class HostSurface : ShadowSurfaceView.FakeSurfaceHolder() {
    private val lock = ReentrantLock() // held from lock to post, as a device's surface is
    private var frame: Bitmap? = null
    private val surface = object : Surface() {
        override fun isValid() = frame != null
        // frame!! throws before a surface is given, but the holder's lockCanvas checks isValid
        // first and returns null instead.
        override fun lockCanvas(dirty: Rect?): Canvas { lock.lock(); return Canvas(frame!!) }
        // A ReentrantLock can only be unlocked by the thread holding it, so posting must happen on
        // the thread that locked; any other thread gets IllegalMonitorStateException.
        override fun unlockCanvasAndPost(canvas: Canvas) = lock.unlock()
    }

    override fun lockCanvas(): Canvas? = lockCanvas(null)
    override fun lockCanvas(dirty: Rect?): Canvas? = if (surface.isValid) surface.lockCanvas(dirty) else null
    override fun unlockCanvasAndPost(canvas: Canvas) = surface.unlockCanvasAndPost(canvas)
    override fun getSurface(): Surface = surface
    /**
     * The frame is 0x0 until give has run.
     */
    override fun getSurfaceFrame() = Rect(0, 0, frame?.width ?: 0, frame?.height ?: 0)

    companion object {
        /** Gives a shown [view] a surface of its size (anew when its size changes); the holder's callbacks hear of it. */
        fun give(view: SurfaceView) {
            val shadow = Shadow.extract<ShadowSurfaceView>(view)
            val holder = shadow.fakeSurfaceHolder as? HostSurface
                ?: HostSurface().also { h -> shadow.fakeSurfaceHolder.callbacks.forEach(h::addCallback); ReflectionHelpers.setField(shadow, "fakeSurfaceHolder", h) }
            val old = holder.frame
            // If the size is unchanged, nothing happens. A new size gets a new blank bitmap, and
            // the old contents are dropped.
            if (old != null && old.width == view.width && old.height == view.height) return
            // The bitmap is replaced under the lock, so it cannot change while the app is drawing.
            holder.lock.withLock { holder.frame = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888) }
            // surfaceCreated fires only the first time; surfaceChanged fires every time, with
            // RGBA_8888 and the view's size.
            holder.callbacks.forEach { if (old == null) it.surfaceCreated(holder); it.surfaceChanged(holder, PixelFormat.RGBA_8888, view.width, view.height) }
        }

        /** Draws on [canvas] (the window of [v]'s) the frame each shown SurfaceView in [v] posted last, where the view is. */
        fun draw(v: View, canvas: Canvas) {
            val holder = (v as? SurfaceView)?.let { Shadow.extract<ShadowSurfaceView>(it).fakeSurfaceHolder as? HostSurface }
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val shown = Rect()
            // A view that is hidden or fully clipped is skipped, but its children are still walked
            // below. The bitmap is clipped to the visible rect and drawn at the view's position in
            // the window.
            if (holder != null && v.isShown && v.getGlobalVisibleRect(shown)) holder.lock.withLock {
                canvas.save()
                canvas.clipRect(shown)
                holder.frame?.let { canvas.drawBitmap(it, at[0].toFloat(), at[1].toFloat(), null) }
                canvas.restore()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) draw(v.getChildAt(i), canvas)
        }
    }
}
