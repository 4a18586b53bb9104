/*
 * Keeps one video clip per recognized image index. Each clip's MediaPlayer decodes into a
 * SurfaceTexture bound to an external OES texture, and play draws the current frame as a quad on
 * the image's centre anchor. createOnGlThread must run first for an index; it builds the shared
 * shader program once and gives the clip its texture. play then creates the player lazily, latches
 * new frames and draws once the player is prepared. stop pauses playing clips so the next play
 * resumes them, and the release methods take clips out of the map and free their players and
 * surfaces.
 */
package li.yapp.sdk.features.ar.presentation

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import android.view.Surface
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Frame
import com.google.ar.core.common.rendering.ShaderUtil
import li.yapp.sdk.model.gson.YLLink
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * 認識した画像ごとの動画クリップの管理。
 * 画像 (augmentedImageIndex) ごとに外部テクスチャへ動画を再生し、画像の中心アンカー上に
 * 画像と同じ大きさの板として描画する。GL 資源の作成と描画は GL スレッドで行う。
 */
class YLMovieClipManager {

    /** One image's clip: the texture the video is decoded into and the player feeding it. */
    private class MovieClip(val textureId: Int) {
        val surfaceTexture = SurfaceTexture(textureId)
        val surface = Surface(surfaceTexture)
        /**
         * Stays null until the first play with a non-empty URL; after that it is reused, so later
         * URL or loop arguments have no effect.
         */
        var player: MediaPlayer? = null
        /**
         * Set by the prepared listener; drawing and the pause and resume paths check it, since a
         * MediaPlayer can't be started or paused before preparation.
         */
        var prepared = false
        /**
         * Marks only clips that stop paused, so play restarts those and leaves alone a clip that
         * stopped for another reason, such as a non-looping video that has ended.
         */
        var pausedByStop = false
        @Volatile
        var frameAvailable = false

        init {
            surfaceTexture.setOnFrameAvailableListener { frameAvailable = true }
        }

        /**
         * Releases the player before the Surface and SurfaceTexture it renders into, and clears
         * prepared so any remaining reference to the clip draws nothing.
         */
        fun releaseMedia() {
            player?.release()
            player = null
            prepared = false
            surface.release()
            surfaceTexture.release()
        }
    }

    /**
     * Clips by augmentedImageIndex; every access synchronizes on the map itself, and callers take
     * what they need out of the lock before doing slow work.
     */
    private val clips = HashMap<Int, MovieClip>()

    private var program = 0
    private var positionAttrib = 0
    private var texCoordAttrib = 0
    private var mvpUniform = 0

    private val quadCoords: FloatBuffer = floatBuffer(QUAD_COORDS)
    private val quadTexCoords: FloatBuffer = floatBuffer(QUAD_TEXCOORDS)

    /**
     * Scratch matrices reused on every draw to avoid allocating per frame; because they are
     * shared, draw must stay on one thread.
     */
    private val modelMatrix = FloatArray(16)
    private val modelViewMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)

    /**
     * Prepares the clip of an image (texture and surface); runs on the GL thread. An image that
     * already has a clip keeps it.
     */
    fun createOnGlThread(augmentedImageIndex: Int) {
        if (program == 0) {
            program = ShaderUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER)
            positionAttrib = GLES20.glGetAttribLocation(program, "a_Position")
            texCoordAttrib = GLES20.glGetAttribLocation(program, "a_TexCoord")
            mvpUniform = GLES20.glGetUniformLocation(program, "u_ModelViewProjection")
        }
        synchronized(clips) {
            // A repeated index returns before generating a texture, so calling this for every
            // tracked image each frame adds nothing.
            if (clips.containsKey(augmentedImageIndex)) return
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            // SurfaceTexture writes into the external OES target, which the fragment shader
            // samples through samplerExternalOES; external textures take only clamp-to-edge
            // wrapping and no mipmaps, hence the settings below.
            val target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
            GLES20.glBindTexture(target, textures[0])
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            clips[augmentedImageIndex] = MovieClip(textures[0])
        }
    }

    /**
     * Plays the image's clip (starting the player on the first call) and draws its current video
     * frame on the image, seen through the given camera matrices; runs on the GL thread. Without
     * a prepared clip or a movie URL nothing is drawn.
     */
    fun play(
        context: Context,
        augmentedImageIndex: Int,
        movieUrl: YLLink?,
        loop: Boolean,
        centerPoseAnchor: Anchor,
        frame: Frame,
        augmentedImage: AugmentedImage,
        viewMatrix: FloatArray,
        projectionMatrix: FloatArray,
    ) {
        val clip = synchronized(clips) { clips[augmentedImageIndex] } ?: return
        // A null link or empty href returns before any player exists.
        val href = movieUrl?.href.orEmpty()
        if (href.isEmpty()) return

        if (clip.player == null) {
            clip.player = MediaPlayer().apply {
                setSurface(clip.surface)
                isLooping = loop
                setOnPreparedListener {
                    clip.prepared = true
                    it.start()
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to its
                // completion callback; prepared stays false, so nothing is drawn.
                setOnErrorListener { _, what, extra ->
                    Log.w(TAG, "clip $augmentedImageIndex: media error $what/$extra")
                    true
                }
                // If opening throws, the player stays assigned but unprepared, so later calls
                // neither retry nor draw.
                try {
                    setDataSource(context, Uri.parse(href))
                    prepareAsync()
                } catch (e: Exception) {
                    Log.w(TAG, "clip $augmentedImageIndex: can't open $href", e)
                }
            }
        } else if (clip.pausedByStop && clip.prepared && clip.player?.isPlaying == false) {
            // Resumed after stop().
            clip.pausedByStop = false
            clip.player?.start()
        }

        // The flag is cleared before updateTexImage, so a frame that arrives during the update
        // raises it again for the next call.
        if (clip.frameAvailable) {
            clip.frameAvailable = false
            clip.surfaceTexture.updateTexImage()
        }
        if (!clip.prepared) return

        draw(clip, centerPoseAnchor, augmentedImage, viewMatrix, projectionMatrix)
    }

    private fun draw(
        clip: MovieClip,
        anchor: Anchor,
        augmentedImage: AugmentedImage,
        viewMatrix: FloatArray,
        projectionMatrix: FloatArray,
    ) {
        // The quad lies in the image's plane (x, z) and has the image's size.
        anchor.pose.toMatrix(modelMatrix, 0)
        // The unit quad takes the image's size: an image 0.2 m wide (extentX) and 0.1 m deep
        // (extentZ) turns corners at ±0.5 into ±0.1 m in x and ±0.05 m in z, with y unscaled
        // because the quad is flat.
        Matrix.scaleM(modelMatrix, 0, augmentedImage.extentX, 1f, augmentedImage.extentZ)
        Matrix.multiplyMM(modelViewMatrix, 0, viewMatrix, 0, modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0)

        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, clip.textureId)
        GLES20.glUniformMatrix4fv(mvpUniform, 1, false, mvpMatrix, 0)

        // glVertexAttribPointer reads from the buffer's current position, so both buffers are
        // rewound before each draw.
        quadCoords.rewind()
        quadTexCoords.rewind()
        GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 0, quadCoords)
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, quadTexCoords)
        GLES20.glEnableVertexAttribArray(positionAttrib)
        GLES20.glEnableVertexAttribArray(texCoordAttrib)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(positionAttrib)
        GLES20.glDisableVertexAttribArray(texCoordAttrib)
        ShaderUtil.checkGLError("YLMovieClipManager.draw")
    }

    /** Pauses every clip (the screen is paused); play resumes them. */
    fun stop() {
        synchronized(clips) {
            clips.forEach { _, clip ->
                if (clip.prepared && clip.player?.isPlaying == true) {
                    clip.player?.pause()
                    clip.pausedByStop = true
                }
            }
        }
    }

    /** Ends and frees the clip of one image. */
    fun release(augmentedImageIndex: Int) {
        synchronized(clips) { clips.remove(augmentedImageIndex) }?.releaseMedia()
    }

    /** Ends and frees every clip. */
    fun release() {
        val all = synchronized(clips) {
            // The list is copied and the map cleared under the lock, then players are released
            // outside it so no slow release holds the lock.
            clips.values.toList().also { clips.clear() }
        }
        all.forEach { it.releaseMedia() }
    }

    companion object {
        private const val TAG = "YLMovieClipManager"

        // Unit quad centred on the anchor in its x-z plane (triangle strip), with the video's
        // texture coordinates (top of the video towards -z).
        private val QUAD_COORDS = floatArrayOf(
            -0.5f, 0f, -0.5f,
            -0.5f, 0f, +0.5f,
            +0.5f, 0f, -0.5f,
            +0.5f, 0f, +0.5f,
        )
        private val QUAD_TEXCOORDS = floatArrayOf(
            0f, 0f,
            0f, 1f,
            1f, 0f,
            1f, 1f,
        )

        private const val VERTEX_SHADER = """
            uniform mat4 u_ModelViewProjection;
            attribute vec4 a_Position;
            attribute vec2 a_TexCoord;
            varying vec2 v_TexCoord;
            void main() {
                gl_Position = u_ModelViewProjection * a_Position;
                v_TexCoord = a_TexCoord;
            }
        """

        /**
         * The #extension directive has to come before other shader code, so the string begins with
         * it right after the opening quotes.
         */
        private const val FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 v_TexCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, v_TexCoord);
            }
        """

        /**
         * Four bytes per float; the position is reset to 0 after the put so GL reads from the
         * first value.
         */
        private fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }
}
