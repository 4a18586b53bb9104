/*
 * Shows an ARCore camera view that recognizes reference images and plays a movie clip anchored on
 * each recognized one. The view model's contents feed configureSession, which loads every image
 * with Glide into one augmented image database through a shared counter and error list. On the GL
 * thread, onDrawFrame updates the session, draws the camera background, handles a pending tap, and
 * passes the frame to updateTrackedImages. That method keeps augmentedImageMap, keyed by image
 * index, in step with movieClipManager, so a clip is released whenever its entry is dropped.
 * Lifecycle callbacks pause and resume the session, the surface and the rotation helper together.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.common.helpers.DisplayRotationHelper
import com.google.ar.core.common.helpers.TapHelper
import com.google.ar.core.common.rendering.BackgroundRenderer
import com.google.ar.core.exceptions.CameraNotAvailableException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBinding
import li.yapp.sdk.features.ar.presentation.YLMovieClipManager
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment(), GLSurfaceView.Renderer {

    companion object {
        internal const val TAG = "YLARCoreAugmentedImageFragment"

        /**
         * The URL is stored in the arguments so that requestUrl can read it back after the
         * fragment is recreated.
         */
        fun newInstance(requestUrl: String): YLARCoreAugmentedImageFragment {
            return YLARCoreAugmentedImageFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_REQUEST_URL, requestUrl)
                }
            }
        }

        private const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
    }

    // ARCoreの画像ターゲットと動画の対応情報。
    class AugmentedImageData(
        val augmentedImage: AugmentedImage,
        val centerPoseAnchor: Anchor,
        val movieUrl: YLLink?,
        val analytics: YLAnalyticsEvent,
        val transitionUrl: String,
        var trackingTime: Long,
        val isLoop: Boolean
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; the `!!` uses in onPause, onViewCreated
     * and resumeSession rely on being called inside that window.
     */
    private var binding: FragmentArcoreAugmentedImageBinding? = null

    /**
     * Throws on first access if the fragment was not built through newInstance, and the view model
     * factory below reads it on creation.
     */
    internal val requestUrl : String by lazy {
        arguments?.getString(BUNDLE_REQUEST_URL) ?: throw IllegalArgumentException("requestUrlが設定されていません")
    }

    @Inject internal lateinit var viewModelFactory: YLARCoreAugmentedImageViewModel.Factory

    private val viewModel : YLARCoreAugmentedImageViewModel by viewModels {
        YLARCoreAugmentedImageViewModel.provideFactory(viewModelFactory, requestUrl)
    }

    // 背景画像のレンダラ。
    private val backgroundRenderer = BackgroundRenderer()

    // タップ感知。
    private var tapHelper: TapHelper? = null

    // 画面の回転状態の管理。
    private var displayRotationHelper: DisplayRotationHelper? = null

    // 動画の管理。
    private val movieClipManager = YLMovieClipManager()

    /**
     * Keyed by AugmentedImage.index, the same key passed to movieClipManager, so an entry and its
     * clip are added and released together.
     */
    private val augmentedImageMap = HashMap<Int, AugmentedImageData>()

    /**
     * Does anything only in the preview app and only when at least one image failed the quality
     * check.
     */
    internal fun showInsufficientQualityError(bitmapErrorList: ArrayList<String>) {
        val context = context
        if (context != null && BaseApplication.isPreview(context) && bitmapErrorList.isNotEmpty()) {
            var message = getString(R.string.arcore_message_insufficient_quality_error)
            bitmapErrorList.forEach { url ->
                val uri = Uri.parse(url)
                if (uri != null) {
                    val pathSegments = uri.pathSegments
                    if (pathSegments.size > 1) {
                        // Takes the second path segment of each failed image URL as the file name.
                        val fileName = pathSegments[1]
                        // Cut the file name before its seventh dot counted from the end.
                        var endIndex = fileName.length
                        // Worked example: for "photo.1.2.3.4.5.6.png" the dots sit at 17, 15, 13,
                        // 11, 9, 7 and 5. Each of the first six passes finds a dot and steps one
                        // left, and the seventh finds 5 without stepping, so substring(0, 5) gives
                        // "photo".
                        for (i in 0..6) {
                            endIndex = fileName.lastIndexOf(".", endIndex)
                            if (i < 6) {
                                endIndex--
                            }
                        }
                        message = message + "\n・" + fileName.substring(0, endIndex)
                    }
                }
            }
            YLMessageDialog.newInstance(null, message, getString(android.R.string.ok))
                .show(childFragmentManager, "MessageDialog")
        }
    }

    override fun configureSession() {
        val contents = viewModel.contents.value
        val context = context
        // shouldConfigureSession and arSession come from the parent class. The flag makes repeat
        // calls, from both the contents observer and the launch in onViewCreated, do nothing once
        // the loads have started.
        if (shouldConfigureSession && contents != null && contents.isNotEmpty() && context != null) {
            arSession?.also { arSession ->
                val config = arSession.config

                // 画像をセットします。
                val augmentedImageDatabase = config.augmentedImageDatabase ?: AugmentedImageDatabase(arSession)

                val queryCount = contents.size
                val bitmapErrorList = ArrayList<String>()
                // Every Glide target gets this one counter together with queryCount and
                // bitmapErrorList, so the separate load callbacks share their progress and
                // failures.
                val loadedCount = AtomicReference<Int?>(0)
                contents.forEach { content ->
                    with(context) {
                        YLGlideSupport.with(this)
                            .loadWithDontTransform(
                                url = content.imageUrl,
                                intoTarget = YLARCoreAugmentedImageFragmentConfigureSessionClosure1x1x1(
                                    loadedCount,
                                    augmentedImageDatabase,
                                    content,
                                    config,
                                    arSession,
                                    bitmapErrorList,
                                    queryCount,
                                    this@YLARCoreAugmentedImageFragment
                                )
                            )
                    }
                }

                // Cleared as soon as the loads are queued rather than when they finish, so a
                // second call while images are still loading will not queue them again.
                shouldConfigureSession = false
            }
        }
    }

    /**
     * Runs on the GL thread for each frame once the camera is tracking. It first applies this
     * frame's tracking changes, then drops images not seen for over 3000 ms, then plays the clips
     * that remain.
     */
    private fun updateTrackedImages(frame: Frame, projectionMatrix: FloatArray, viewMatrix: FloatArray) {
        val updatedAugmentedImageList = frame.getUpdatedTrackables(AugmentedImage::class.java)
        updatedAugmentedImageList.forEach { image ->
            when(image.trackingState) {
                // 映像更新。
                TrackingState.TRACKING -> {
                    if(augmentedImageMap.containsKey(image.index).not()) {
                        // The anchor is taken at the image centre, and handleTap later matches
                        // tapped trackables against it.
                        val anchor = image.createAnchor(image.centerPose)

                        // Matching relies on the image name in the database being equal to the
                        // content's imageUrl.
                        viewModel.contents.value?.firstOrNull { image.name == it.imageUrl }?.let { content ->
                            // 画像に対する動画再生の準備を行います。
                            movieClipManager.createOnGlThread(
                                augmentedImageIndex = image.index,
                            )
                            // ARCoreで認識した画像と動画URLの対応付け。
                            augmentedImageMap[image.index] = AugmentedImageData(
                                augmentedImage = image,
                                centerPoseAnchor = anchor,
                                movieUrl = content.contentUrl,
                                analytics = content.analytics,
                                transitionUrl = content.transitionUrl,
                                trackingTime = System.currentTimeMillis(),
                                isLoop = content.isLoop
                            )

                            // The recognition event is sent once per new entry; later TRACKING
                            // updates only refresh trackingTime.
                            viewModel.sendEventForArRecognition(content.analytics)
                        }
                    }
                    else {
                        augmentedImageMap[image.index]?.trackingTime = System.currentTimeMillis()
                    }
                }
                // A paused image keeps its entry and its time is refreshed, so it is not dropped
                // by the 3000 ms check below.
                TrackingState.PAUSED -> {
                    if (augmentedImageMap.containsKey(image.index)) {
                        augmentedImageMap[image.index]?.trackingTime = System.currentTimeMillis()
                    }
                }
                else -> {
                    // For any other state (STOPPED), the clip is released and the entry removed.
                    movieClipManager.release(image.index)
                    augmentedImageMap.remove(image.index)
                }
            }
        }

        augmentedImageMap.keys.forEach { key ->
            augmentedImageMap[key]?.also { data ->
                if ((System.currentTimeMillis() - data.trackingTime) > 3000L) {
                    movieClipManager.release(key)
                    augmentedImageMap.remove(key)
                    return
                }
                val augmentedImage = data.augmentedImage
                val centerPoseAnchor = data.centerPoseAnchor
                when(augmentedImage.trackingState) {
                    TrackingState.TRACKING -> {
                        // The clip is positioned each frame from the anchor and this frame's view
                        // and projection matrices.
                        context?.let { context ->
                            movieClipManager.play(
                                context = context,
                                augmentedImageIndex = augmentedImage.index,
                                movieUrl = data.movieUrl,
                                loop = data.isLoop,
                                centerPoseAnchor = centerPoseAnchor,
                                frame = frame,
                                augmentedImage = augmentedImage,
                                viewMatrix = viewMatrix,
                                projectionMatrix = projectionMatrix
                            )
                        }
                    }
                    else -> {
                        // Entries whose image is no longer TRACKING are dropped here, even when
                        // this frame reported them as PAUSED.
                        movieClipManager.release(augmentedImage.index)
                        augmentedImageMap.remove(augmentedImage.index)
                    }
                }
            }
        }
    }

    /**
     * ユーザーが画面をタップしたかを判定します。
     * ここに渡されるFrameやCameraは単一のレンダリングパスでのみ有効であることに注意してください。
     */
    private fun handleTap(frame: Frame, camera: Camera) {
        // poll takes at most one queued tap per frame; any others wait for later frames.
        tapHelper?.poll()?.let { motionEvent ->
            if(camera.trackingState== TrackingState.TRACKING) {
                val hitList = frame.hitTest(motionEvent)

                hitList.forEach { hit ->
                    val anchors = hit.trackable.anchors
                    anchors.forEach { anchor ->
                        augmentedImageMap.values.find { anchor == it.centerPoseAnchor }?.also {
                            // Entries with an empty transitionUrl are skipped, so the search goes
                            // on to other anchors and hits. The first entry with a URL sends the
                            // tap event, closes the activity with that URL, and ends the search.
                            if(it.transitionUrl.isNotEmpty()) {
                                viewModel.sendEventForArTap(it.analytics)
                                (activity as? YLARCoreActivity)?.finishActivity(it.transitionUrl)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getSessionConfiguration(session: Session): Config {
        // LATEST_CAMERA_IMAGE makes session.update return the newest camera image without waiting
        // for a new one, which suits continuous rendering.
        return Config(session).apply {
            focusMode = Config.FocusMode.AUTO
            updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentArcoreAugmentedImageBinding>(
            inflater,
            R.layout.fragment_arcore_augmented_image,
            container,
            false
        )

        with(binding!!) {
            with(surfaceView) {
                // Keeping the EGL context over a pause keeps the camera texture and renderer
                // objects valid, so onSurfaceCreated need not rebuild them after every resume.
                preserveEGLContextOnPause = true
                setEGLContextClientVersion(2)
                // RGBA 8 bits per channel with a 16-bit depth buffer and no stencil buffer, on an
                // OpenGL ES 2.0 context.
                setEGLConfigChooser(8, 8, 8, 8, 16, 0)
                setRenderer(this@YLARCoreAugmentedImageFragment)
                renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        // Releases every clip once for the whole fragment, since the map-driven releases only
        // cover images seen in frames.
        movieClipManager.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDrawFrame(gl: GL10) {
        with(backgroundRenderer) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            // Until the parent class creates a session, each frame only clears the screen.
            if (arSession == null) return
            displayRotationHelper?.updateSessionIfNeeded(arSession)

            try {
                arSession?.let { session ->
                    session.setCameraTextureName(textureId)

                    val frame = session.update()
                    val camera = frame.camera

                    // Taps are handled before the paused check below, but handleTap itself acts
                    // only while the camera is tracking.
                    handleTap(frame, camera)

                    draw(frame)

                    // これ以降の処理ではカメラが追尾状態であることを保証します。
                    if (camera.trackingState== TrackingState.PAUSED) {
                        // With the camera paused, the frame keeps the drawn background but skips
                        // matrices and image updates, so the 3000 ms timeout is not checked
                        // meanwhile.
                        return
                    }

                    // Get projection matrix.
                    val projectionMatrix = FloatArray(16)
                    // Near and far clip planes are 0.1 and 100 in ARCore world units (meters).
                    camera.getProjectionMatrix(projectionMatrix, 0, 0.1f, 100.0f)

                    // Get camera matrix.
                    val viewMatrix = FloatArray(16)
                    camera.getViewMatrix(viewMatrix, 0)

                    val colorCorrectionRgba = FloatArray(4)
                    frame.getLightEstimate().getColorCorrection(colorCorrectionRgba, 0)

                    // Visualize augmented images.
                    updateTrackedImages(frame, projectionMatrix, viewMatrix)
                }

            } catch (t: Throwable) {
                // Avoid crashing the application due to unhandled exceptions.
                t.message
            }
        }
    }

    override fun onPause() {
        // The rotation helper and the surface are paused before the session, and only when a
        // session exists. Clips are stopped in every case.
        arSession?.let {
            displayRotationHelper?.onPause()
            binding!!.surfaceView.onPause()
            it.pause()
        }
        movieClipManager.stop()
        super.onPause()
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        // Records the new size so that updateSessionIfNeeded in the next onDrawFrame passes the
        // new display geometry to the session.
        displayRotationHelper?.onSurfaceChanged(width,height)
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f)
        try {
            // Creates the camera background texture whose textureId onDrawFrame hands to the
            // session; this must run on the GL thread, which this callback provides.
            backgroundRenderer.createOnGlThread(context)
        } catch (e: IOException) {
            showError(e,R.string.arcore_message_can_not_use_camera)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            lifecycleOwner = viewLifecycleOwner
            // Each non-null contents value retries configureSession, which only acts once contents
            // are present and the flag is still set.
            this@YLARCoreAugmentedImageFragment.viewModel.contents.observe(viewLifecycleOwner) { contents ->
                contents?.let {
                    configureSession()
                }
            }
            this.viewModel = this@YLARCoreAugmentedImageFragment.viewModel
            displayRotationHelper = DisplayRotationHelper(context)
            tapHelper = TapHelper(context)
            // Touches go to the TapHelper queue, which handleTap drains on the GL thread.
            surfaceView.setOnTouchListener(tapHelper)
            with(closeButton) {
                background = IconUtil.createZabuton(requireContext(),0f)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This call covers the case where the session was not ready when contents arrived.
            configureSession()
        }

        // The close button and load failures reach the screen through the view model's actions.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewAction.collect { action ->
                when (action) {
                    is YLARCoreAugmentedImageViewModel.ViewAction.Exit -> (activity as? YLARCoreActivity)?.finishActivity("")
                    is YLARCoreAugmentedImageViewModel.ViewAction.Error -> showError(action.error, R.string.arcore_message_loading_error)
                }
            }
        }
    }

    override fun reloadData() {
        // Passes through to the view model; new contents come back through the observer above.
        viewModel.reloadData()
    }

    @Throws(CameraNotAvailableException::class)
    override fun resumeSession() {
        // The session resumes before the surface, so the session is already running when frames
        // begin to draw. A CameraNotAvailableException from resume leaves the surface and rotation
        // helper paused.
        arSession?.resume()
        binding!!.surfaceView.onResume()
        displayRotationHelper?.onResume()
    }

}
