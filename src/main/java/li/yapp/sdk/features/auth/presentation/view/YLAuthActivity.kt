/*
 * Shows the sign-in screen: an activity hosts the login fragment, takes commands from its view
 * model through the BackgroundCallback interface, and draws an animated, blurred background on a
 * GLSurfaceView. The work runs on two threads. The activity runs on the UI thread and hands GL
 * work over with queueEvent, while Renderer, on the GL thread, forwards surface events and frames
 * to the GLSupport object. GLSupport keeps all GL state in one place: the programs, image and
 * video textures, offscreen framebuffers, view size and blur sigma. Each frame is a two-pass
 * separable Gaussian blur: a horizontal pass into an offscreen texture, then a vertical pass to
 * the screen. setImage and setVideoSize read the view size that setViewPort stored last, so their
 * sizes follow the most recent onSurfaceChanged.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.MimeTypeMap

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import app.auth.ui.BlurSigmaListener
import app.auth.ui.BlurSigmaUpdater
import app.auth.ui.ImageSwitchListener
import app.auth.ui.ImageTransitionListener
import listeners.SnackbarActionListener
import app.auth.ui.SurfaceTextureReleaser
import app.auth.ui.ViewFadeListener

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.atomic.AtomicReference

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeActionSnackbar
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.support.YLExoPlayer

import androidx.media3.exoplayer.ExoPlayer

/**
 * Implements the view model's BackgroundCallback; the view model gets this activity in onCreate
 * and has it cleared in onDestroy.
 */
class YLAuthActivity : Hilt_YLAuthActivity(), YLAuthViewModel.BackgroundCallback {

    /**
     * Assigned in onCreate; the lifecycle and callback methods below all read it, so none of them
     * may run before onCreate has set it.
     */
    internal lateinit var binding: ActivityAuthBinding

    @JvmField
    var imageIndex: Int = 0

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and is created
     * on first access in onCreate.
     */
    private val viewModel by viewModels<YLAuthViewModel>()

    /**
     * Paused in onPause, resumed in onResume and, if paused, cancelled in onDestroy, like the
     * other animators; its 1000 ms linear 0-to-1 progress goes to ViewFadeListener.
     */
    internal val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener(ViewFadeListener(0, this@YLAuthActivity))
    }

    /**
     * Two 15-second eased animators that take turns: once setBackground(Bitmap) adds
     * imageAnimatorListeners, the end of one starts the other, so the order runs 0, 1, 0, 1. Each
     * has its own AtomicReference, shared only between its update listener and its end listener.
     */
    private val imageAnimators = arrayOf(
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 15000L
            interpolator = AccelerateDecelerateInterpolator()
            // 更新リスナーと終了リスナーで共有する状態
            val switchState = AtomicReference<Boolean?>(false)
            addUpdateListener(ImageSwitchListener(switchState, this@YLAuthActivity))
            addListener(YLAuthActivityImageAnimatorsClosure1x2(switchState, this@YLAuthActivity))
        },
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 15000L
            interpolator = AccelerateDecelerateInterpolator()
            // A separate instance from the first animator's, so the two animators never share this
            // state.
            val switchState = AtomicReference<Boolean?>(false)
            addUpdateListener(ImageTransitionListener(switchState, this@YLAuthActivity))
            addListener(YLAuthActivityImageAnimatorsClosure2x2(switchState, this@YLAuthActivity))
        }
    )

    /**
     * Entry i is added to imageAnimators[i] and starts the other animator when it ends; the index
     * pairing is what makes them alternate. ValueAnimator.cancel also calls onAnimationEnd, so
     * cancelling one of them starts the other.
     */
    private val imageAnimatorListeners = arrayOf(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageAnimators[1].start()
            }
        },
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageAnimators[0].start()
            }
        }
    )

    /**
     * Animates sigma upward from BLUR_MIN_SIGMA (0.3) to BLUR_MAX_SIGMA (3) in one second; its
     * values go to BlurSigmaListener.
     */
    private val blurInAnimator = ValueAnimator.ofFloat(GLSupport.BLUR_MIN_SIGMA, GLSupport.BLUR_MAX_SIGMA).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener(BlurSigmaListener())
    }

    /**
     * The mirror of blurInAnimator, from 3 back down to 0.3, with its values going to
     * BlurSigmaUpdater.
     */
    private val blurOutAnimator = ValueAnimator.ofFloat(GLSupport.BLUR_MAX_SIGMA, GLSupport.BLUR_MIN_SIGMA).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener(BlurSigmaUpdater())
    }

    /**
     * Set on the UI thread once setBackground(String) has a SurfaceTexture. It is null before
     * that, when loadVideo returns null, and after onDestroy.
     */
    private var videoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAuthBinding>(this, R.layout.activity_auth)
        // Registered before the reloadData call at the end of onCreate, so background, dialog or
        // snackbar callbacks caused by that reload reach this activity.
        viewModel.backgroundCallback = this
        binding.viewModel = viewModel
        // Lets the layout's data-binding expressions observe LiveData from the view model; without
        // a lifecycle owner they would not update.
        binding.lifecycleOwner = this
        this.binding = binding
        this.binding.multimedia.apply {
            // setEGLContextClientVersion has to come before setRenderer, which starts the GL
            // thread. Version 2 matches the GLES20 calls in GLSupport.
            setEGLContextClientVersion(2)
            setRenderer(Renderer())
        }
        val fragment = YLAuthFragment.newInstance()
        // Replaces rather than adds, so a recreated activity whose fragment was restored still
        // ends up with a single login fragment in R.id.login.
        supportFragmentManager.commit {
            replace(R.id.login, fragment)
        }
        viewModel.reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()

        imageAnimators.forEach {
            if (it.isPaused) it.cancel()
        }
        if(fadeAnimator.isPaused) fadeAnimator.cancel()
        if(blurInAnimator.isPaused) blurInAnimator.cancel()
        if(blurOutAnimator.isPaused) blurOutAnimator.cancel()

        // Releases the player, then the GL objects and bitmap held by GLSupport. The callback is
        // cleared last, so the view model no longer points at this destroyed activity.
        videoPlayer?.release()
        videoPlayer = null
        GLSupport.release()
        viewModel.backgroundCallback = null
    }

    override fun onPause() {
        super.onPause()

        // GLSurfaceView must be told about pause and resume; its render thread stops drawing until
        // onResume.
        binding.multimedia.onPause()

        // Only running animators are paused, so the isPaused checks in onResume and onDestroy act
        // on exactly the ones paused here.
        imageAnimators.forEach {
            if (it.isRunning) it.pause()
        }
        if(fadeAnimator.isRunning) fadeAnimator.pause()
        if(blurInAnimator.isRunning) blurInAnimator.pause()
        if(blurOutAnimator.isRunning) blurOutAnimator.pause()
        // Stops playback but keeps the player and its media; only onDestroy releases it.
        videoPlayer?.playWhenReady = false
        binding.multimedia.queueEvent(SurfaceTextureReleaser())
    }

    override fun onResume() {
        super.onResume()

        binding.multimedia.onResume()

        // Resumes only the animators paused in onPause; any that had ended stay ended.
        imageAnimators.forEach {
            if (it.isPaused) it.resume()
        }
        if(fadeAnimator.isPaused) fadeAnimator.resume()
        if(blurInAnimator.isPaused) blurInAnimator.resume()
        if(blurOutAnimator.isPaused) blurOutAnimator.resume()

        // Handler() with no arguments uses the current thread's looper, here the main one, so the
        // invalidate runs after onResume returns.
        Handler().post {
            this.binding.root.postInvalidate()
        }

        //通信障害などのメッセージを表示させる
        val app = application as? BaseApplication
        // The flag is cleared before the snackbar is built, so a warning is shown once even if
        // onResume runs again.
        if (app != null && app.isTabbarWarning) {
            app.isTabbarWarning = false
            this.makeNetworkWarningSnackbar(
                app,
                this.binding.root,
                SnackbarWarningTarget.TAB_BAR
            ) {
                // The snackbar's action retries by reloading the view model's data.
                viewModel.reloadData()
            }?.show()
        }
    }

    /**
     * Starts the image background. The bitmap upload is queued for the GL thread, where the
     * context lives, while the animator chain starts at once on the UI thread.
     */
    override fun setBackground(bitmap: Bitmap) {
        binding.multimedia.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE
        binding.multimedia.queueEvent { GLSupport.setImage(bitmap) }
        // Attaches the alternation described at imageAnimatorListeners before the first animator
        // starts.
        imageAnimators.forEachIndexed { index, animator ->
            animator.addListener(imageAnimatorListeners[index])
        }
        imageAnimators[0].start()
    }

    override fun setBackground(videoUrl: String) {
        // The MIME type comes from the URL's extension: a URL ending in ".mp4" gives "mp4" and
        // then "video/mp4". An extension that MimeTypeMap does not know gives "application/json".
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            ?: "application/json"
        binding.multimedia.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE
        // The texture id must be generated on the GL thread, so the SurfaceTexture is created in
        // this queued event. It is then handed to the player on the UI thread.
        binding.multimedia.queueEvent {
            val surfaceTextureCallback = SurfaceTexture(GLSupport.createVideoTextureId())
            // Publishing it lets drawVideo stop returning early; the GL thread both writes and
            // reads this field.
            GLSupport.surfaceTexture = surfaceTextureCallback
            runOnUiThread {
                // If loadVideo returns null, videoPlayer becomes null and no listener is added.
                videoPlayer = YLExoPlayer.loadVideo(
                    this,
                    surfaceTextureCallback,
                    videoUrl,
                    mimeType,
                    YLExoPlayer.Companion.VideoType.AuthVideo
                )?.apply {
                    addListener(YLAuthActivitySetBackgroundClosure4x1(this, this@YLAuthActivity))
                }
            }
        }
    }

    override fun finishLogin() {
        // Reports success to whoever started this activity, then closes it.
        setResult(RESULT_OK)
        finish()
    }

    override fun sendLoginEvent(category: String) {
        AnalyticsManager.sendEventForAuthLogin(this, category, null)
    }

    override fun sendResetEmailEvent(category: String) {
        AnalyticsManager.sendEventForAuthResetPassword(this, category, null)
    }

    override fun sendScreenName(screenName: String, id: String) {
        AnalyticsManager.sendScreenTrackingForAuth(this, screenName, id)
    }

    override fun showDialog(titleId: Int, messageId: Int) {

        val title = getString(titleId)
        val message = getString(messageId)
        val positive = getString(android.R.string.ok)
        // A one-button message dialog whose texts come from string resources; the OK label is the
        // platform's own.
        val dialog = YLMessageDialog.newInstance(title = title, message, positive)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Blurs the background in. It does nothing when sigma is already above BLUR_THRESHOLD_SIGMA
     * (1.6), for example when it is 3.
     */
    override fun startBlur() {
        if(GLSupport.blurSigma > GLSupport.BLUR_THRESHOLD_SIGMA) return
        // Both animators are cancelled first, so a running blur-out cannot keep feeding values
        // while blurInAnimator restarts from its first value.
        blurOutAnimator.cancel()
        blurInAnimator.cancel()
        blurInAnimator.start()
    }

    /**
     * Reverses startBlur. Nothing happens when sigma is at or below 1.6, for example at 0.3.
     * Otherwise blur-in is cancelled and blur-out restarts from 3.
     */
    override fun stopBlur() {
        if(GLSupport.blurSigma <= GLSupport.BLUR_THRESHOLD_SIGMA) return
        blurInAnimator.cancel()
        blurOutAnimator.cancel()
        blurOutAnimator.start()
    }

    override fun showSnackBar(messageResId: Int, actionResId: Int, onClick: () -> Unit) {
        // The lambda is wrapped in SnackbarActionListener before it reaches makeActionSnackbar.
        makeActionSnackbar(binding.root, messageResId, actionResId, SnackbarActionListener(0, onClick)).show()
    }

    companion object {
        private val TAG = YLAuthActivity::class.simpleName
    }

    /**
     * Runs on GLSurfaceView's render thread and only forwards to GLSupport, so every GL call it
     * causes happens on that thread.
     */
    class Renderer : GLSurfaceView.Renderer {

        /**
         * onSurfaceCreated() / onSurfaceChanged() / onDrawFrame()

         * 1. onSurfaceCreated() is called once when you create the OpenGL surface for
         *    first time
         * 2. onSurfaceChanged() is called when view is created and when view is resized
         *    for example when orientation of the screen is changed
         * 3. onDrawFrame() is called each time before drawing the frame.
         */
        override fun onSurfaceCreated(gl: GL10, config: javax.microedition.khronos.egl.EGLConfig) {
            // A new EGL context loses all earlier GL objects, so the programs are rebuilt here for
            // each new surface.
            GLSupport.initGL()
        }

        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            // Specify current view where OpenGL ES is drawing
            GLSupport.setViewPort(width, height)
        }

        override fun onDrawFrame(gl: GL10) {
            GLSupport.draw()
        }

        companion object {
            private val TAG = Renderer::class.simpleName
        }
    }

    /**
     * Process-wide GL state shared by the activity and Renderer. Members that call GLES20 need the
     * GL thread and its current context, which setBackground reaches through queueEvent.
     */
    object GLSupport {

        private val TAG = GLSupport::class.simpleName

        /**
         * The range of the blur animators' sigma. Values at or below BLUR_THRESHOLD_SIGMA count as
         * unblurred in startBlur and stopBlur.
         */
        const val BLUR_MIN_SIGMA = 0.3f
        const val BLUR_MAX_SIGMA = 3f
        const val BLUR_THRESHOLD_SIGMA = 1.6f

        /**
         * The last bitmap given to setImage, kept so that initGL can upload it again into a new
         * context. release recycles it and sets it to null.
         */
        private var image: Bitmap? = null

        /**
         * Written by the GL-thread event in setBackground(String); drawVideo draws nothing while
         * it is null.
         */
        var surfaceTexture: SurfaceTexture? = null

        /**
         * Set by setViewPort from onSurfaceChanged; 0 until the first call.
         */
        private var viewHeight: Int = 0


        private var viewWidth: Int = 0
        private var imageProgram: Int = 0
        private var videoProgram: Int = 0
        /**
         * One vertex quad per imageInfo entry, at the same index. setImage clears and refills it,
         * so the single empty buffer here only fills the slot until then.
         */
        private val vertexBuffers = arrayListOf(createFloatBuffer(floatArrayOf()))

        /**
         * Texture coordinates for on-screen passes, in vertexBuffer's order: top-left,
         * bottom-left, top-right, bottom-right, drawn as a 4-vertex triangle strip. t=0 at the top
         * matches a bitmap uploaded with GLUtils, whose first row sits at t=0.
         */
        private val texCoordBuffer = createFloatBuffer(floatArrayOf(
                0f, 0f,
                0f, 1f,
                1f, 0f,
                1f, 1f
        ))

        /**
         * Quad for the on-screen video pass; setVideoSize replaces it.
         */
        private var videoVertexBuffer = createFloatBuffer(floatArrayOf())

        /**
         * Full-view quad in clip space, with x and y from -1 to 1, in triangle-strip order.
         */
        private val vertexBuffer = createFloatBuffer(
            floatArrayOf(
                -1f, 1f, 0f,
                -1f, -1f, 0f,
                1f, 1f, 0f,
                1f, -1f, 0f
            )
        )

        /**
         * Used by offscreen passes. Reversing t stores the image upside down in the framebuffer
         * texture, and the on-screen pass, sampling it with texCoordBuffer, turns it upright
         * again.
         */
        private val flippedTexCoordBuffer = createFloatBuffer(floatArrayOf(
                0f, 1f,
                0f, 0f,
                1f, 1f,
                1f, 0f
        ))

        /**
         * Holds two entries after setImage, both built from the same bitmap. draw shows the entry
         * before imageInfoIndex and the one at it, each with its own alpha and progress.
         */
        val imageInfo: MutableList<ImageInfo> = arrayListOf()

        /**
         * Sizes and GL handles for the video. createVideoTextureId sets textureId, and
         * setVideoSize sets the rest.
         */
        private val videoInfo = VideoInfo()

        /**
         * Index of the entry drawn on top, or -1 when there is nothing to draw.
         */
        var imageInfoIndex = -1
        set(value) {
            // Wraps into range: with two entries, setting 2 stores 0 and setting 3 stores 1. With
            // an empty list, any value stores -1. Kotlin's % keeps the sign, so a negative value
            // is not brought into range.
            field = if(imageInfo.isEmpty()) -1 else value % imageInfo.size
        }

        private var blurWeights = createFloatBuffer(floatArrayOf()) // ガウスぼかしの重みを格納する配列
        var blurSigma = BLUR_MIN_SIGMA // ガウス関数の標準偏差

        /**
         * ガウスぼかしの重みを算出する
         *
         * @return ガウシアンぼかしの重み
         */
        private fun gaussianWeights(): FloatArray {

            // Five weights: the center tap plus one side of four symmetric offsets, matching
            // u_weights[5] in both fragment shaders.
            val w = FloatArray(5)

            // ガウス関数の重みの合計で除算するので、それを算出しておく
            // 最初に中心の重みを加算
            var t = 0.0f

            for (i in w.indices) {
                val r = i.toFloat()
                // The 1/sqrt(2πσ²) factor is the same for every tap and drops out in the
                // normalization below; only the exp term sets the shape.
                w[i] = Math.exp((-r * r / (2 * blurSigma * blurSigma)).toDouble()).toFloat() / Math.sqrt((2.0f * 3.141592f * blurSigma * blurSigma).toDouble()).toFloat()
                // The shader samples taps 1 to 4 on both sides of the center, so they count twice
                // in the total the weights must sum to.
                t += if (i == 0) {
                    w[i]
                } else {
                    2 * w[i]
                }
            }

            // 重みの合計を1にする
            for (i in w.indices) {
                // At sigma 3 the raw shape is 1, 0.946, 0.801, 0.607, 0.411, and the total is 1 +
                // 2×2.765 = 6.53. The weights become about 0.153, 0.145, 0.123, 0.093 and 0.063.
                // At sigma 0.3 the center gets about 0.992, so the pass barely blurs.
                w[i] = w[i] / t
            }
            return w
        }

        /**
         * Creates and compiles one shader from source and returns its handle, which initGL links
         * with linkProgram and then deletes.
         */
        private fun compileShader(type: Int, source: String): Int {

            var shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)

            // if there is some error while compiling shader
            val compile = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_SHADER_SOURCE_LENGTH, compile, 0)
            val compileStatus = compile[0]
            if (compileStatus == GLES20.GL_INVALID_VALUE || compileStatus == GLES20.GL_INVALID_OPERATION) {
                GLES20.glGetShaderInfoLog(shader)
                shader = 0
            }
            return shader
        }

        /**
         * GL reads vertex data from native memory, so the buffer is direct and in native byte
         * order, 4 bytes per float. Position 0 makes GL start at the first value. An empty array
         * gives a buffer of capacity 0.
         */
        private fun createFloatBuffer(array: FloatArray): FloatBuffer =
                ByteBuffer.allocateDirect(array.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                    put(array)
                    position(0)
                }

        /**
         * Attaches both shaders, links them and returns the program handle that initGL stores.
         */
        private fun linkProgram(vertexShader: Int, fragmentShader: Int): Int {
            var program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)

            // if there is some error while linking program
            val link = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, link, 0)
            val linkStatus = link[0]
            if (linkStatus == GLES20.GL_INVALID_VALUE || linkStatus == GLES20.GL_INVALID_OPERATION) {
                GLES20.glGetProgramInfoLog(program)
                program = 0
            }
            return program
        }

        /**
         * Draws imageInfo[index] in one of the two blur passes. The offscreen pass renders the
         * bitmap texture, shifted by movementX, into the entry's framebuffer with a horizontal
         * blur. The on-screen pass renders that framebuffer's texture to the view with a vertical
         * blur. draw always calls the offscreen pass first, because the on-screen pass reads its
         * output.
         */
        private fun drawImage(index: Int, isOffScreen: Boolean) {

            // 透明な画像は描画しない
            if(imageInfo[index].alpha == 0f) return

            // Use program
            GLES20.glUseProgram(imageProgram)

            // Image textures are sampled from unit 0; drawVideo uses unit 1.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

            GLES20.glCullFace(GLES20.GL_CCW)

            // The weights are rebuilt from blurSigma on every pass, so a change of sigma shows on
            // the next frame.
            val bw = createFloatBuffer(gaussianWeights())
            blurWeights = bw
            val blurDirection = if (isOffScreen) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, imageInfo[index].frameBufferId)
                // setImage uploads the bitmap without setting parameters, so they are set here.
                // GL's default minification filter expects mipmaps, which these textures lack.
                // Non-power-of-two textures in GLES 2.0 also need CLAMP_TO_EDGE to be sampled.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageInfo[index].textureId)
                // ラップモードを設定
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                // テクスチャの縮小・拡大フィルタを設定
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

                // Direction (1, 0) makes the shader step along s only, giving a horizontal blur.
                createFloatBuffer(floatArrayOf(1f, 0f))
            } else {
                // Framebuffer 0 is the view's own surface.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageInfo[index].offScreenTextureId)
                // ラップモードを設定
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                // テクスチャの縮小・拡大フィルタを設定
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

                // Direction (0, 1) gives a vertical blur, the second half of the separable filter.
                createFloatBuffer(floatArrayOf(0f, 1f))
            }

            // get handles to the shader's uniforms and attributes
            val fragmentMovementHandle = GLES20.glGetUniformLocation(imageProgram, "u_MovementX")
            val fragmentWidthHandle = GLES20.glGetUniformLocation(imageProgram, "u_Width")
            val fragmentHeightHandle = GLES20.glGetUniformLocation(imageProgram, "u_Height")
            val fragmentAlphaHandle = GLES20.glGetUniformLocation(imageProgram, "u_Alpha")
            val fragmentRadiusHandle = GLES20.glGetUniformLocation(imageProgram, "u_Radius")
            val fragmentBlurDirectionHandle = GLES20.glGetUniformLocation(imageProgram, "u_BlurDirection")
            val fragmentBlurWeightHandle = GLES20.glGetUniformLocation(imageProgram, "u_weights")

            // The locations are looked up on every call rather than cached, so they always match
            // the current imageProgram.
            val vertexPositionHandle = GLES20.glGetAttribLocation(imageProgram, "a_Position")
            val textureCoordHandle = GLES20.glGetAttribLocation(imageProgram, "a_TexCoord")

            // Enable a handle to the triangle vertices
            GLES20.glEnableVertexAttribArray(vertexPositionHandle)
            GLES20.glEnableVertexAttribArray(textureCoordHandle)

            // オフスクリーンレンダリングで描画しているなら
            if (isOffScreen) {
                // An image narrower than the view (vertexWidth < 2) is centered: vertexWidth 1.6
                // shifts by 0.2, moving the quad from -1..0.6 to -0.8..0.8. A wider one pans left
                // as progress goes from 0 to 1: vertexWidth 6.32 shifts from 0 to -4.32, bringing
                // its right edge from 5.32 to 1.
                val movementX = if (imageInfo[index].vertexWidth < 2f) {
                    (2f - imageInfo[index].vertexWidth) / 2
                } else {
                    -(imageInfo[index].vertexWidth - 2f) * imageInfo[index].progress
                }
                GLES20.glUniform1f(fragmentMovementHandle, movementX)
                GLES20.glVertexAttribPointer(
                        textureCoordHandle, 2,
                        GLES20.GL_FLOAT, false,
                        0, flippedTexCoordBuffer
                )
                // Uses the entry's own quad, whose width is vertexWidth.
                GLES20.glVertexAttribPointer(
                        vertexPositionHandle, 3,
                        GLES20.GL_FLOAT, false,
                        0, vertexBuffers[index]
                )
            } else {
                // The offscreen pass already applied the shift, so the on-screen pass draws
                // unshifted.
                GLES20.glUniform1f(fragmentMovementHandle, 0f)
                GLES20.glVertexAttribPointer(
                        textureCoordHandle, 2,
                        GLES20.GL_FLOAT, false,
                        0, texCoordBuffer
                )
                // 横長の画像は画像ごとの頂点を使う
                if (imageInfo[index].isHorizontal) {
                    // Images at least as wide as the view keep their per-image quad, matching a
                    // framebuffer texture sized resizedWidth × resizedHeight in setImage.
                    GLES20.glVertexAttribPointer(
                            vertexPositionHandle, 3,
                            GLES20.GL_FLOAT, false,
                            0, vertexBuffers[index]
                    )
                } else {
                    // A narrower image's framebuffer texture is view-sized, so the full-view quad
                    // maps it one to one.
                    GLES20.glVertexAttribPointer(
                            vertexPositionHandle, 3,
                            GLES20.GL_FLOAT, false,
                            0, vertexBuffer
                    )
                }
            }
            // The shader steps u_Radius / u_Width along s per tap, and the same over height along
            // t. At width 1080 and radius 5, each tap sits 5/1080 ≈ 0.0046 further out, so the
            // fourth reaches 20/1080 of the texture width.
            GLES20.glUniform1i(fragmentWidthHandle, imageInfo[index].resizedWidth)
            GLES20.glUniform1i(fragmentHeightHandle, imageInfo[index].resizedHeight)
            // The shader writes this into the result's alpha, so blending mixes this entry over
            // what is already drawn.
            GLES20.glUniform1f(fragmentAlphaHandle, imageInfo[index].alpha)
            GLES20.glUniform1i(fragmentRadiusHandle, 5)
            GLES20.glUniform2fv(fragmentBlurDirectionHandle, 1, blurDirection)
            // Five floats from blurWeights, the count gaussianWeights produces.
            GLES20.glUniform1fv(fragmentBlurWeightHandle, 5, blurWeights)

            // Draw the triangle
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            // Disable vertex array
            GLES20.glDisableVertexAttribArray(vertexPositionHandle)
            GLES20.glDisableVertexAttribArray(textureCoordHandle)
        }

        /**
         * The video counterpart of drawImage, with the same two passes. The offscreen pass reads
         * the SurfaceTexture's external texture with videoProgram into videoInfo's framebuffer at
         * the resized size. The on-screen pass reads that framebuffer's texture with imageProgram
         * at the view size. It returns at once until both a SurfaceTexture and non-zero resized
         * sizes exist.
         */
        private fun drawVideo(isOffScreen: Boolean) {
            val surfaceTexture = surfaceTexture ?: return
            // Both sizes stay 0 until setVideoSize runs with a non-zero width and height.
            if(videoInfo.resizedWidth == 0 || videoInfo.resizedHeight == 0) {
                return
            }
            val buffer: Int
            val width: Int
            val height: Int
            val program: Int
            val texture: Int
            val texCoord: FloatBuffer
            val vertex: FloatBuffer
            val target: Int
            val textureUniformName: String
            val movementX: Float
            val blurDirection: FloatBuffer

            // Every difference between the two passes is chosen here, so the drawing code below is
            // shared.
            if(isOffScreen) {
                buffer = videoInfo.frameBufferId
                width = videoInfo.resizedWidth
                height = videoInfo.resizedHeight
                program = videoProgram
                texture = videoInfo.textureId
                texCoord = flippedTexCoordBuffer
                vertex = vertexBuffer
                // Frames from a SurfaceTexture arrive in an external OES texture, which only the
                // samplerExternalOES in videoProgram can read.
                target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
                textureUniformName = "u_VideoTexture"
                movementX = 0f
                blurDirection = createFloatBuffer(floatArrayOf(1f, 0f))
            } else {
                buffer = 0
                width = viewWidth
                height = viewHeight
                program = imageProgram
                texture = videoInfo.offScreenTextureId
                texCoord = texCoordBuffer
                vertex = videoVertexBuffer
                target = GLES20.GL_TEXTURE_2D
                // Centers the video: its quad starts at -1 with width 2 × resizedWidth /
                // viewWidth. At 3413 and 1080 the quad runs -1..5.32 and the shift is -2.16,
                // giving -3.16..3.16. At 864 the shift is 0.2, giving -0.8..0.8.
                movementX = -((videoInfo.resizedWidth.toFloat() / viewWidth.toFloat()) - 1f)
                textureUniformName = "u_ImageTexture"
                blurDirection = createFloatBuffer(floatArrayOf(0f, 1f))
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer)
            // The viewport must match the target: the offscreen texture's size in the first pass,
            // the view's in the second. This also leaves the viewport at the view size afterwards.
            GLES20.glViewport(0, 0, width, height)

            // Use program
            GLES20.glUseProgram(program)

            // テクスチャユニット1を使用
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(target, texture)

            // Latches the newest decoded frame into the external texture; this runs in both passes
            // of each frame.
            surfaceTexture.updateTexImage()

            GLES20.glCullFace(GLES20.GL_CCW)

            val bw = createFloatBuffer(gaussianWeights())
            blurWeights = bw

            // get handles to the shader's uniforms and attributes
            val fragmentMovementHandle = GLES20.glGetUniformLocation(program, "u_MovementX")
            val fragmentTextureHandle = GLES20.glGetUniformLocation(program, textureUniformName)
            val fragmentWidthHandle = GLES20.glGetUniformLocation(program, "u_Width")
            val fragmentHeightHandle = GLES20.glGetUniformLocation(program, "u_Height")
            val fragmentAlphaHandle = GLES20.glGetUniformLocation(program, "u_Alpha")
            val fragmentRadiusHandle = GLES20.glGetUniformLocation(program, "u_Radius")
            val fragmentBlurDirectionHandle = GLES20.glGetUniformLocation(program, "u_BlurDirection")
            val fragmentBlurWeightHandle = GLES20.glGetUniformLocation(program, "u_weights")

            val vertexPositionHandle = GLES20.glGetAttribLocation(program, "a_Position")
            val textureCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord")

            // Enable a handle to the triangle vertices
            GLES20.glEnableVertexAttribArray(vertexPositionHandle)
            GLES20.glEnableVertexAttribArray(textureCoordHandle)

            GLES20.glUniform1f(fragmentMovementHandle, movementX)
            // Points the sampler at unit 1, where the texture was bound above.
            GLES20.glUniform1i(fragmentTextureHandle, 1)
            GLES20.glUniform1i(fragmentWidthHandle, videoInfo.resizedWidth)
            GLES20.glUniform1i(fragmentHeightHandle, videoInfo.resizedHeight)
            GLES20.glUniform1f(fragmentAlphaHandle, 1f)
            GLES20.glUniform1i(fragmentRadiusHandle, 5)
            GLES20.glUniform2fv(fragmentBlurDirectionHandle, 1, blurDirection)
            GLES20.glUniform1fv(fragmentBlurWeightHandle, 5, blurWeights)

            GLES20.glVertexAttribPointer(textureCoordHandle, 2,
                GLES20.GL_FLOAT, false,
                0, texCoord
            )
            GLES20.glVertexAttribPointer(vertexPositionHandle, 3,
                GLES20.GL_FLOAT, false,
                0, vertex
            )

            // Draw the triangle
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            // Disable vertex array
            GLES20.glDisableVertexAttribArray(vertexPositionHandle)
            GLES20.glDisableVertexAttribArray(textureCoordHandle)
        }

        /**
         * Must run on the GL thread. The id is also stored in videoInfo.textureId, and
         * setBackground(String) builds its SurfaceTexture on it.
         */
        fun createVideoTextureId(): Int {

            // 配列にテクスチャオブジェクト作成用の領域を確保
            val textures = IntArray(1)
            // テクスチャオブジェクトを作成
            GLES20.glGenTextures(1, textures, 0)

            // テクスチャID

            videoInfo.textureId = textures[0]

            return textures[0]
        }

        /**
         * Draws one frame: clear to opaque black, then, with alpha blending, draw the previous
         * image, the current image over it, and the video over both. Each item takes its offscreen
         * pass before its on-screen pass.
         */
        fun draw() {

            // Clear screen (NOTE: it will use glClearColor value)
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            // アルファブレンドを有効化
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            if(imageInfoIndex != -1) {
                // The entry before the current one, wrapped: with two entries, index 0 gives (2 +
                // 0 - 1) % 2 = 1 and index 1 gives 0.
                drawImage((imageInfo.size + imageInfoIndex - 1) % imageInfo.size, true)
                drawImage((imageInfo.size + imageInfoIndex - 1) % imageInfo.size, false)
                drawImage(imageInfoIndex, true)
                drawImage(imageInfoIndex, false)
            }
            // Always attempted; drawVideo returns at once when no video is set up.
            drawVideo(true)
            drawVideo(false)

            // アルファブレンドを無効化
            GLES20.glDisable(GLES20.GL_BLEND)
        }

        /**
         * Builds both programs for a new GL context. The two fragment shaders differ only in their
         * sampler: sampler2D for images and offscreen results, samplerExternalOES for video
         * frames. Both blur with 9 taps, the center and 4 on each side along u_BlurDirection.
         */
        fun initGL() {

            // Shifts every vertex horizontally by u_MovementX in clip space and passes the texture
            // coordinates through.
            val VERTEX_SHADER =
                "uniform float u_MovementX;\n" +
                "attribute vec4 a_Position;\n" +
                "attribute vec2 a_TexCoord;\n" +
                "varying vec2 v_TexCoord;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 position = a_Position;\n" +
                "    position.x = position.x + u_MovementX;\n" +
                "    gl_Position = position;\n" +
                "    v_TexCoord = a_TexCoord;\n" +
                "}\n"

            // The output alpha is replaced by u_Alpha, so the blurred color's own alpha is not
            // used.
            val IMAGE_FRAGMENT_SHADER =
                "precision mediump float;\n\n" +
                "uniform sampler2D u_ImageTexture;\n" +
                "uniform int u_Width;\n" +
                "uniform int u_Height;\n" +
                "uniform float u_Alpha;\n" +
                "uniform int u_Radius;\n" +
                "uniform vec2 u_BlurDirection;" +
                "uniform float u_weights[5];\n" +
                "varying vec2 v_TexCoord;\n" +
                "\n" +
                "void main() {\n" +
                "    float xOffset = 1.0 / (float(u_Width) / float(u_Radius));\n" +
                "    float yOffset = 1.0 / (float(u_Height) / float(u_Radius));\n\n" +
                "    vec4 sum = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                "    sum += texture2D(u_ImageTexture, v_TexCoord) * u_weights[0];\n" +
                "    for (int i = 1; i < u_weights.length(); i++) {\n" +
                "        sum += texture2D(u_ImageTexture, vec2(v_TexCoord.s - float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t - float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                "        sum += texture2D(u_ImageTexture, vec2(v_TexCoord.s + float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t + float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                "    }\n" +
                "    sum.a = u_Alpha;\n\n" +
                "    gl_FragColor = sum;\n" +
                "}\n"

            // Needs the GL_OES_EGL_image_external extension to read the SurfaceTexture's external
            // texture.
            val VIDEO_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n\n" +
                    "precision mediump float;\n\n" +
                    "uniform samplerExternalOES u_VideoTexture;\n" +
                    "uniform int u_Width;\n" +
                    "uniform int u_Height;\n" +
                    "uniform float u_Alpha;\n" +
                    "uniform int u_Radius;\n" +
                    "uniform vec2 u_BlurDirection;" +
                    "uniform float u_weights[5];\n" +
                    "varying vec2 v_TexCoord;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    float xOffset = 1.0 / (float(u_Width) / float(u_Radius));\n" +
                    "    float yOffset = 1.0 / (float(u_Height) / float(u_Radius));\n\n" +
                    "    vec4 sum = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                    "    sum += texture2D(u_VideoTexture, v_TexCoord) * u_weights[0];\n" +
                    "    for (int i = 1; i < u_weights.length(); i++) {\n" +
                    "        sum += texture2D(u_VideoTexture, vec2(v_TexCoord.s - float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t - float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                    "        sum += texture2D(u_VideoTexture, vec2(v_TexCoord.s + float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t + float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                    "    }\n" +
                    "    sum.a = u_Alpha;\n\n" +
                    "    gl_FragColor = sum;\n" +
                    "}\n"

            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER)
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, IMAGE_FRAGMENT_SHADER)
            val videoFragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, VIDEO_FRAGMENT_SHADER)

            imageProgram = linkProgram(vertexShader, fragmentShader)
            videoProgram = linkProgram(vertexShader, videoFragmentShader)
            // Shader objects can be deleted once linked; the programs keep what they need.
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
            GLES20.glDeleteShader(videoFragmentShader)

            // Re-uploads the saved bitmap into the new context, using the view size stored by the
            // last onSurfaceChanged.
            image?.let {
                setImage(it)
            }
        }

        /**
         * Deletes the GL objects held here, resets the image and video state, and recycles the
         * saved bitmap, so initGL on a later surface finds no image to restore.
         */
        fun release(){
            imageInfo.forEach { imageProperty ->
                GLES20.glDeleteProgram(imageProgram)
                GLES20.glDeleteFramebuffers(1, intArrayOf(imageProperty.frameBufferId), 0)
                GLES20.glDeleteTextures(1, intArrayOf(imageProperty.textureId), 0)
                GLES20.glDeleteTextures(1, intArrayOf(imageProperty.offScreenTextureId), 0)
            }
            GLES20.glDeleteProgram(videoProgram)
            imageProgram = 0
            imageInfo.clear()
            imageInfoIndex = -1
            // -1 marks a texture that does not exist yet, like ImageInfo's defaults.
            videoInfo.textureId = -1
            image?.recycle()
            image = null
        }

        /**
         * Replaces the image state with two entries built from one bitmap, each with its own
         * source texture, offscreen framebuffer and offscreen texture. Entry 0 starts visible at
         * progress 0. Entry 1 keeps ImageInfo's defaults, alpha 0 and progress 1, so draw skips it
         * until its alpha rises.
         */
        fun setImage(bitmap: Bitmap) {

            image = bitmap

            imageInfo.clear()
            val imageProperties = arrayListOf<ImageInfo>()

            // テクスチャオブジェクトを作成
            val textures = IntArray(2)
            // Both textures receive the same pixels, one for each entry.
            GLES20.glGenTextures(2, textures, 0)

            textures.forEach { textureId ->
                // 作成したテクスチャオブジェクトをOpenGLコンテキストにバインド
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
                // ビットマップをテクスチャとしてOpenGLに転送
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)


                imageProperties.add(ImageInfo(textureId = textureId,
                        width = bitmap.width,
                        height = bitmap.height))
            }
            imageInfo.addAll(imageProperties)

            if(imageInfo.isNotEmpty()) {
                imageInfo[0].progress = 0f
                imageInfo[0].alpha = 1f
            }
            // Starts drawing from entry 0; the setter keeps the index within the new list's size.
            imageInfoIndex = 0
            vertexBuffers.clear()
            imageInfo.forEach { info ->
                val brHeight = viewHeight
                // Scales to the view height and keeps the aspect ratio. A 1600 × 900 bitmap in a
                // 1080 × 1920 view gives 1920 × 1600 / 900 = 3413 with integer division.
                val resizeWidth = brHeight * info.width / info.height
                // At equality the image counts as wide: a 900 × 1600 bitmap in that view gives
                // exactly 1080.
                info.isHorizontal = resizeWidth >= viewWidth
                info.resizedWidth = resizeWidth
                info.resizedHeight = viewHeight
                // Width in clip-space units, where 2 is the full view: 3413 × 2 / 1080 ≈ 6.32. The
                // quad below runs from x = -1 to vertexWidth - 1.
                info.vertexWidth = (resizeWidth * 2).toFloat() / viewWidth
                val floatArray = floatArrayOf(
                    -1f, 1f, 0f,
                    -1f, -1f, 0f,
                    info.vertexWidth - 1f, 1f, 0f,
                    info.vertexWidth - 1f, -1f, 0f
                )
                vertexBuffers.add(createFloatBuffer(floatArray))

                // For each entry, a framebuffer with an empty RGBA texture as its color target
                // holds the result of the horizontal pass.
                val frameBuffer = IntArray(1)
                val renderBuffer =  IntArray(1)
                val offScreenTextureId = IntArray(1)
                GLES20.glGenFramebuffers(1, frameBuffer, 0)
                GLES20.glGenRenderbuffers(1, renderBuffer, 0)
                GLES20.glGenTextures(1, offScreenTextureId, 0)
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0])
                GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer[0])
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, offScreenTextureId[0])

                // ラップモードを設定
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                // テクスチャの縮小・拡大フィルタを設定
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)


                // Wide images get a texture of their resized size. Narrower ones get one of the
                // view size, which matches the full-view quad drawImage uses for them on screen.
                if(info.isHorizontal) {
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                            GLES20.GL_RGBA,
                            info.resizedWidth,
                            info.resizedHeight,
                            0,
                            GLES20.GL_RGBA,
                            GLES20.GL_UNSIGNED_BYTE,
                            null)
                } else {
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                        GLES20.GL_RGBA,
                        viewWidth,
                        viewHeight,
                        0,
                        GLES20.GL_RGBA,
                            GLES20.GL_UNSIGNED_BYTE,
                        null)
                }
                // Makes the texture the framebuffer's color attachment, so the offscreen pass
                // draws into it.
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                        GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D,
                        offScreenTextureId[0], 0)
                GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)

                // drawImage reads these ids in both passes.
                info.frameBufferId = frameBuffer[0]
                info.offScreenTextureId = offScreenTextureId[0]
            }


            val blurRadius = when {
                viewWidth < viewHeight -> viewWidth / 100
                else -> viewHeight / 100
            }

        }

        /**
         * Sizes the video the same way setImage sizes images: height to the view, width by aspect
         * ratio. A 1920 × 1080 video in a 1080 × 1920 view gives 1920 × 1920 / 1080 = 3413. It
         * then builds the on-screen quad and the offscreen framebuffer and texture. A zero width
         * or height returns first, which also keeps the integer division from dividing by zero.
         */
        fun setVideoSize(width: Int, height: Int) {

            if(width == 0 || height == 0) return
            val brHeight = viewHeight
            val resizeWidth = brHeight * width / height
            videoInfo.resizedWidth = resizeWidth
            videoInfo.resizedHeight = viewHeight
            val videoVertexWidth = (resizeWidth * 2).toFloat() / viewWidth
            val floatArray = floatArrayOf(
                -1f, 1f, 0f,
                -1f, -1f, 0f,
                videoVertexWidth - 1f, 1f, 0f,
                videoVertexWidth - 1f, -1f, 0f
            )
            // drawVideo reads this quad in its on-screen pass.
            videoVertexBuffer = createFloatBuffer(floatArray)

            val frameBuffer = IntArray(1)
            val renderBuffer =  IntArray(1)
            val offScreenTextureId = IntArray(1)
            GLES20.glGenFramebuffers(1, frameBuffer, 0)
            GLES20.glGenRenderbuffers(1, renderBuffer, 0)
            GLES20.glGenTextures(1, offScreenTextureId, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0])
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer[0])
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, offScreenTextureId[0])

            // ラップモードを設定
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // テクスチャの縮小・拡大フィルタを設定
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

            // Unlike an image's, the video's offscreen texture always has the resized size,
            // matching the viewport drawVideo sets for that pass.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                    GLES20.GL_RGBA,
                    videoInfo.resizedWidth,
                    videoInfo.resizedHeight,
                    0,
                    GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                    null)

            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                    GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D,
                    offScreenTextureId[0], 0)
            GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
            // drawVideo needs these ids together with the non-zero resized sizes set above.
            videoInfo.frameBufferId = frameBuffer[0]
            videoInfo.offScreenTextureId = offScreenTextureId[0]
        }

        /**
         * Stores the size that setImage, setVideoSize and drawVideo read, and sets the viewport to
         * the whole view. An image or video set up earlier keeps the size it was built with.
         */
        fun setViewPort(width: Int, height: Int) {
            viewWidth = width
            viewHeight = height
            GLES20.glViewport(0, 0, viewWidth, viewHeight)
        }

        /**
         * Per-image state. textureId holds the bitmap, and frameBufferId with offScreenTextureId
         * holds the horizontal pass's result. width and height are the bitmap's size; the resized
         * sizes and vertexWidth are its scaled size. progress is the pan position from 0 to 1, and
         * alpha is its opacity in blending. -1 marks an id that has not been created.
         */
        data class ImageInfo(
                val textureId: Int = -1,
            var offScreenTextureId: Int = -1,
            var frameBufferId: Int = -1,
                val width: Int = 0,
                val height: Int = 0,
            var isHorizontal: Boolean = true,
            var resizedWidth: Int = 0,
            var resizedHeight: Int = 0,
            var vertexWidth: Float = 0f,
            var progress: Float = 1f,
            var alpha: Float = 0f)

        /**
         * The video counterpart of ImageInfo. textureId is the external texture that the
         * SurfaceTexture fills; the offscreen ids and resized sizes come from setVideoSize.
         */
        data class VideoInfo(
            var textureId: Int = -1,
            var offScreenTextureId: Int = -1,
            var frameBufferId: Int = -1,
            var resizedWidth: Int = 0,
            var resizedHeight: Int = 0)
    }
}
