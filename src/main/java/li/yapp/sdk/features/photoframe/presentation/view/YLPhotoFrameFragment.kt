/*
 * Runs a photo frame camera screen: it opens a Camera2 camera into a preview, lets the user take a
 * picture or pick one from the library into a trimming view, then renders the composed preview
 * into a JPEG that is saved and shared. The view model drives the screen through the CallBack
 * methods here, such as changeCamera, takePicture, saveAndShare and scrollList, while YLCamera2
 * pulls its texture, surface, handler and preview size back through the getters. onCreate checks
 * the camera permission and builds the listeners, onResume starts a background HandlerThread and
 * either opens the camera at once or waits for the texture, and onPause closes the camera, the
 * image reader and the thread in that order. setUpCameraOutputs must run before previewSize is
 * read, and binding is only non-null between onCreateView and onDestroyView, so every binding!!
 * call assumes a live view.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.PermissionSettingsListener
import callbacks.PreviewSessionRunnable
import callbacks.SnackbarActionListener
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listeners.ActionClickListener
import java.io.BufferedInputStream
import java.io.File
import java.util.Collections
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.YLCamera2
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import app.photoframe.FrameImageAvailableListener
import app.photoframe.FrameKeyListener
import app.photoframe.FrameListScrollRunnable
import photoframe.OpenCameraRunnable

@AndroidEntryPoint
@Instrumented
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack, YLCamera2.CallBack {

    companion object {
        /**
         * Request code for the library chooser; onActivityResult only acts on results that carry
         * this code together with RESULT_OK.
         */
        const val FLAG_RESULT_SELECT_IMAGE = 10000
        private const val TAG = "YLPhotoFrameViewModel"
        private const val KEY_BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"

        /**
         * インスタンス取得
         */
        fun newInstance(requestUrl: String): YLPhotoFrameFragment {
            // The URL stored here is read back in onActivityCreated and handed to
            // viewModel.requestUrl.
            val args = Bundle()
            args.putString(KEY_BUNDLE_REQUEST_URL, requestUrl)

            val fragment = YLPhotoFrameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Lazy, and registered as an observer of viewLifecycleOwner, so the first access must happen
     * after the view exists, because Fragment throws when viewLifecycleOwner is read without a
     * view; onActivityCreated is the first place that touches it.
     */
    val viewModel by lazy {
        ViewModelProvider(this,
            YLPhotoFrameViewModel.Factory(
                requireActivity().application,
                useCase
            )
        ).get(YLPhotoFrameViewModel::class.java).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
    }
    internal val adapter by lazy { YLPhotoFrameAdapter() }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    @JvmField
    internal var binding: FragmentPhotoFrameBinding? = null

    /**
     * The camera reaches back into this fragment through getTexture, getSurface,
     * getBackgroundHandler and getPreviewSize, so those values must be ready before it opens.
     */
    internal val camera = YLCamera2(callBack = this)
    //カメラID
    @JvmField
    internal var cameraId = ""
    @JvmField
    internal var frontCameraId = ""
    @JvmField
    internal var backCameraId = ""
    /**
     * Decides in takePicture whether focus is locked before the capture.
     */
    private var autoFocusSupported = false
    /**
     * Filled with the display size in onActivityCreated, and possibly shrunk there;
     * setUpCameraOutputs uses it as the upper bound for the preview size.
     */
    private val displaySize = Point()
    private var surfaceTextureListener: YLPhotoFrameFragmentCreateCallBackClosure? = null
    private var imageAvailableListener: FrameImageAvailableListener? = null
    /**
     * Reading this before setUpCameraOutputs has assigned it throws
     * UninitializedPropertyAccessException, which affects updatePreviewTransform and
     * getPreviewSize.
     */
    private lateinit var previewSize: Size
    /**
     * The thread and its handler exist from onResume to onPause; the image reader listener and the
     * camera work run on them.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    /**
     * Recreated by each setUpCameraOutputs call and closed in onPause.
     */
    private var imageReader: ImageReader? = null
    /**
     * These two sizes come from dimension resources in onActivityCreated and set the cell width
     * used by scrollList.
     */
    private var itemSize = 0
    private var itemMargin = 0

    // 権限のグループ
    private val cameraPermissions = listOf(PermissionManager.Permission.CAMERA)
    /**
     * Checked only below Android Q, in saveAndShare.
     */
    private val storagePermissions = listOf(PermissionManager.Permission.WRITE_EXTERNAL_STORAGE)

    /**
     * メッセージダイアログを表示する
     * @param resId 表示する文字列のリソースID
     * @param isSetting true の場合、OKボタンにリスナーを設定する
     */
    private fun showMessageDialog(@StringRes resId: Int, isSetting: Boolean) {
        // Camera setup failures pass true and get the settings listener; picture, image and save
        // errors pass false and get a plain OK button.
        val listener =
            if (isSetting) ActionClickListener(3, this) else null

        val dialog = YLMessageDialog.newInstance(getString(resId),getString(android.R.string.ok)).apply {
            this.positiveClickListener = listener
        }
        dialog.show(childFragmentManager,"MessageDialog")
    }

    override fun catchExceptionInitCamera(exception: Exception) {
        // カメラ設定失敗表示
        showMessageDialog(R.string.common_message_camera_setting_error, true)
    }

    override fun catchExceptionTakePicture(exception: Exception) {
        // 撮影失敗表示
        showMessageDialog(R.string.common_message_take_picture_error, false)
    }

    override fun changeCamera() {
        // Any current id other than the back id, including the front id or an empty string,
        // switches to the back camera; only the back id switches to the front.
        cameraId =
            if (cameraId == backCameraId) frontCameraId
            else backCameraId

        val width = binding!!.cameraPreview.width
        val height = binding!!.cameraPreview.height
        // The camera is reopened with the preview's current size through a Handler bound to the
        // calling thread's looper.
        Handler().post(OpenCameraRunnable(this, width, height))
    }

    override fun changeMode(isInner: Boolean) {
        if (isInner) {
            binding!!.trimmingPreview.resetPosition()
        }
    }

    override fun createdCameraPreviewSession() {
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise, so the camera callback may arrive from any thread.
        activity?.runOnUiThread(PreviewSessionRunnable(3, this))
    }

    // カメラを開く処理をメインスレッドへ投稿する
    internal fun openCamera(width: Int, height: Int) {
        Handler().post(OpenCameraRunnable(this, width, height))
    }

    /**
     * Maps the camera buffer onto the TextureView for the current display rotation and returns
     * without change when detached; previewSize must already be set. For ROTATION_90 (value 1) it
     * rotates by 90*(1-2) = -90 degrees, and for ROTATION_270 (value 3) by 90*(3-2) = 90 degrees.
     */
    fun updatePreviewTransform(width: Int, height: Int) {
        val activity = activity ?: return
        val rotation = activity.windowManager.defaultDisplay.rotation

        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Width and height of previewSize are swapped here so the buffer rectangle matches the
        // view's orientation before mapping.
        val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // Taking the larger ratio makes the preview cover the view and crop the excess instead
            // of leaving bars; for a 1920x1080 view and a 1920x1080 preview the scale is max(1, 1)
            // = 1.
            val scale = Math.max(
                height.toFloat() / previewSize.height,
                width.toFloat() / previewSize.width
            )
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            // Upside-down display only needs a 180 degree turn with no scaling.
            matrix.postRotate(180f, centerX, centerY)
        }
        binding!!.cameraPreview.setTransform(matrix)
    }

    /**
     * カメラのディスプレイ方向を算出する
     * @return 角度
     */
    fun calculateDisplayOrientation(): Int {
        // Returns 0 when the activity or display is missing; otherwise it combines sensor
        // orientation and display rotation into a value from 0 to 359.
        val manager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = manager.getCameraCharacteristics(cameraId)

        val windowManager = activity?.windowManager ?: return 0
        val display = windowManager.defaultDisplay ?: return 0

        val rotation = display.rotation
        if (rotation == -1) {
            return 0
        }

        val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?:0
        // The display turns against the device, so ROTATION_90 is a device turned to 270 degrees.
        // This rounds to the nearest multiple of 90, for example 100 becomes 90 and 140 becomes
        // 180.
        val degreesNormalized = ((360 - rotation * 90) % 360 + 45) / 90 * 90
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
        // A front lens is mirrored, so its display rotation is subtracted instead of added.
        val swappedDisplay = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT
        val displayRotation = if (swappedDisplay) -degreesNormalized else degreesNormalized

        // Adding 360 keeps the sum positive before the modulo; a front sensor at 270 with
        // ROTATION_90 gives (270 - 270 + 360) % 360 = 0, and a back sensor at 90 gives (90 + 270 +
        // 360) % 360 = 0.
        return (orientation + displayRotation + 360) % 360
    }

    override fun finishActivity() {
        activity?.finishAfterTransition()
    }

    /**
     * Draws picturePreview into a bitmap of its own size and writes it twice as JPEG at quality
     * 100: once into the pictures store through UriUtil and once into cacheDir/images. Only the
     * cache copy is returned, as a FileProvider URI for sharing, and null is returned when the
     * fragment has no context. A preview with zero width or height makes createBitmap throw, which
     * saveAndShare catches.
     */
    fun saveBitmapToUri(): Uri? {
        // 画像名作成
        val preview = binding!!.picturePreview
        val fileName = YLFileUtil.getDefaultImageFileName()

        // 画像作成
        val bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is drawn first so the view's content lands on top of it.
        preview.background?.draw(canvas)
        preview.draw(canvas)

        // This public copy keeps the photo for the user; its URI is not used for sharing.
        UriUtil.createPicturesFile(requireContext(), fileName, "image/jpeg") { uri ->
            context?.contentResolver?.openOutputStream(uri, "w")
                ?.use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
        }

        return context?.let { context ->
            val imagePath = File(context.cacheDir, "images")
            val imageFile = File(imagePath, fileName)
            // mkdirs creates cacheDir/images on first use; later calls find it present.
            if (!imagePath.exists()) {
                imagePath.mkdirs()
            }
            imageFile.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            // FileProvider only hands out URIs for paths covered by a provider registered under
            // this authority and throws IllegalArgumentException otherwise.
            FileProvider.getUriForFile(
                context,
                context.getString(R.string.fileProvider_authorities),
                imageFile
            )
        }
    }

    /**
     * Together these getters are what YLCamera2 reads back through its CallBack.
     */
    override fun getBackgroundHandler(): Handler? {
        return backgroundHandler
    }

    override fun getPreviewSize(): Size {
        return previewSize
    }

    override fun getSurface(): Surface? {
        // Null after onPause has closed the reader and before setUpCameraOutputs creates a new
        // one.
        return imageReader?.surface
    }

    override fun getTexture(): SurfaceTexture {
        // Uses binding!!, so it may only be called while the view exists.
        return binding!!.cameraPreview.surfaceTexture
    }

    /**
     * Reads the characteristics of one camera and fills in autoFocusSupported, imageReader,
     * previewSize, flash support and the camera ids. It returns early without touching cameraId
     * when the facing or stream map is missing, and it updates cameraId only after every step has
     * succeeded.
     */
    fun setUpCameraOutputs(width: Int, height: Int, cameraId: String) {
        val activity = activity ?: return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val characteristics = manager.getCameraCharacteristics(cameraId)

            // AF対応
            val availableAFModes =
                characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
            // For example [OFF] gives false and [OFF, AUTO] gives true; a null or empty list also
            // gives false.
            autoFocusSupported =
                (availableAFModes != null
                        && availableAFModes.isNotEmpty()
                        && !(availableAFModes.size == 1 && availableAFModes[0] == CameraCharacteristics.CONTROL_AF_MODE_OFF))

            // フロントカメラかメインカメラか判定
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: return
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: return

            // ウィンドウの向きに合わせて画像のサイズを設定
            val largest = Collections.max(
                listOf(*map.getOutputSizes(ImageFormat.JPEG)),
                YLCamera2.CompareSizesByArea()
            )

            // The reader holds at most 2 images, and its listener runs on backgroundHandler, which
            // onResume creates before the camera opens.
            imageReader = ImageReader.newInstance(
                largest.width,
                largest.height,
                ImageFormat.JPEG,
                2
            ).apply {
                setOnImageAvailableListener(imageAvailableListener, backgroundHandler)
            }

            // ウィンドウの向きから DisplayOrientation を取得
            val displayRotation = activity.windowManager.defaultDisplay.rotation
            val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            // 画面の向きとセンサーの向きから幅と高さを入れ替えるか判定
            val swapRotation = when (displayRotation) {
                Surface.ROTATION_0, Surface.ROTATION_180 -> orientation == 90 || orientation == 270
                Surface.ROTATION_90, Surface.ROTATION_270 -> orientation == 0 || orientation == 180
                else -> false
            }

            var rotatedWidth = width
            var rotatedHeight = height
            // With swap, a 1080x1440 view becomes 1440x1080 so it compares directly with the
            // camera's landscape sizes.
            if (swapRotation) {
                rotatedWidth = height
                rotatedHeight = width
            }
            // The display bounds are swapped the same way and capped at 1920x1080; a 1080x2340
            // display with swap gives 2340 capped to 1920 wide and 1080 high.
            var maxPreviewWidth: Int = if (swapRotation) displaySize.y else displaySize.x
            var maxPreviewHeight: Int = if (swapRotation) displaySize.x else displaySize.y
            if (maxPreviewWidth > 1920) {
                maxPreviewWidth = 1920
            }
            if (maxPreviewHeight > 1080) {
                maxPreviewHeight = 1080
            }

            // プレビュー向きに合わせたプレビューサイズを選択
            val preViewSizes = map.getOutputSizes(SurfaceTexture::class.java)
            // The preview size is picked by YLCamera2.chooseOptimalSize from the SurfaceTexture
            // sizes, the rotated view size, the capped bounds and the largest JPEG size.
            previewSize = YLCamera2.chooseOptimalSize(
                preViewSizes, rotatedWidth, rotatedHeight,
                maxPreviewWidth, maxPreviewHeight, largest
            )

            // フラッシュ対応
            camera.flashSupport = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

            // Any facing other than front, including external cameras, is recorded as the back
            // camera.
            when (facing) {
                CameraCharacteristics.LENS_FACING_FRONT -> {
                    if (frontCameraId.isEmpty()) {
                        frontCameraId = cameraId
                    }
                }
                else -> {
                    if (backCameraId.isEmpty()) {
                        backCameraId = cameraId
                    }
                }
            }

            this.cameraId = cameraId
        } catch (e: CameraAccessException) {
            catchExceptionInitCamera(e)
        } catch (e: NullPointerException) {
            // カメラIDが1つも取得できていない場合のみエラー表示
            if (frontCameraId.isEmpty() && backCameraId.isEmpty()) {
                catchExceptionInitCamera(e)
            }
        }
    }

    /**
     * Opens a share chooser for the URI and returns silently when detached; the text extra is
     * added only when text is non-null.
     */
    fun shareImage(uri: Uri, text: String?) {
        val activity = activity ?: return

        val shareIntent = Intent()
        if (text != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        shareIntent.action = Intent.ACTION_SEND
        // The read grant lets the receiving app open the content URI, and the MIME type is taken
        // from the content resolver.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = activity.contentResolver.getType(uri)

        startActivity(
            Intent.createChooser(
                shareIntent,
                activity.getString(R.string.common_title_share_menu)
            )
        )
    }

    /**
     * Wires the list, the view model and the key listener, then sizes the preview and the trimming
     * guide from the display. Short screens switch to an inner layout: a 1080x1700 px display at
     * density 3 gives 566.7 - 360 = 206.7 dp, which is at most 232, so it becomes inner; the width
     * then shrinks by 32 dp to 984 and the height to 984 / 1080 * 1700 = 1548.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.frameList.adapter = adapter
        binding!!.frameList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemSize = resources.getDimension(R.dimen.photo_frame_list_cell_image_size).toInt()
        itemMargin = resources.getDimension(R.dimen.photo_frame_list_cell_margin).toInt()
        binding!!.frameList.addItemDecoration(
            SpaceItemDecoration(
                itemMargin
            )
        )
        viewModel.callBack = this
        arguments?.let { bundle ->
            viewModel.requestUrl = bundle.getString(KEY_BUNDLE_REQUEST_URL)
        }

        // A new list replaces the whole adapter content; null emissions are ignored.
        viewModel.cells.observe(viewLifecycleOwner, Observer { cells ->
            if (cells != null) {
                adapter.cells.clear()
                adapter.cells.addAll(cells)
                adapter.notifyDataSetChanged()
            }
        })
        binding!!.viewModel = viewModel
        // The root must be focusable in touch mode or the key listener gets no key events.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.setOnKeyListener(FrameKeyListener(this))

        val activity = activity
        if (activity != null) {
            val display = activity.windowManager.defaultDisplay
            display.getSize(displaySize)
            // Holds the display height from before any inner-layout shrink, and the guide height
            // below uses this original value.
            val height = displaySize.y
            val density = BaseApplication.getDensity(activity)
            val heightDp = height.toFloat() / density
            val widthDp = displaySize.x.toFloat() / density
            val inner = 232f >= heightDp - widthDp
            if (inner) {
                val innerWidth = displaySize.x - (32 * density).toInt()
                displaySize.set(innerWidth, (innerWidth / displaySize.x.toFloat() * height).toInt())
                viewModel.previewIconLeftMargin.value = resources.getDimension(R.dimen.photo_frame_preview_icon_margin_inner)
            }

            // カスタムプレビューにディスプレイサイズをセット
            binding!!.cameraPreview.displaySize = displaySize
    
            // 画像トリミング用のガイド設定
            binding!!.overlayImage.layoutParams.let { params ->
                params.height = height - displaySize.x - resources.getDimension(R.dimen.photo_frame_action_bar_height).toInt()
                binding!!.overlayImage.layoutParams = params
            }
    
            // 画像トリミング移動半径
            binding!!.trimmingPreview.thresholdMovement = displaySize.x / 2
        }
    }

    /**
     * Loads the chosen image, rotates it by its EXIF angle, and fits it to the preview along its
     * short side before centering it along its long side. For a 3000x4000 portrait image and a
     * 1080 px wide preview the ratio is 0.36, giving 1080x1440. A missing URI shows an error
     * dialog; a missing context does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FLAG_RESULT_SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val context = context
                if (context != null) {
                    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    val inputStream = context.contentResolver.openInputStream(uri)
                    val exif = ExifInterface(BufferedInputStream(inputStream))
                    val degree = exif.rotationDegrees
                    val width = bitmap.width
                    val height = bitmap.height
                    val matrix = Matrix()
                    matrix.postRotate(degree.toFloat())
                    // An EXIF angle of 0 gives an identity matrix, and filtering smooths the
                    // result when rotating.
                    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                    val preview = binding!!.picturePreview
                    val trimmingPreview = binding!!.trimmingPreview
                    trimmingPreview.layoutParams = trimmingPreview.layoutParams.apply {
                        this.width = rotatedBitmap.width
                        this.height = rotatedBitmap.height
                    }
                    trimmingPreview.setImageBitmap(rotatedBitmap)
                    // Square images count as horizontal and are matched on height.
                    val isVertical = rotatedBitmap.height > rotatedBitmap.width
                    val previewLength = if (isVertical) preview.width else preview.height
                    val imageLength = if (isVertical) rotatedBitmap.width else rotatedBitmap.height
                    if (previewLength != imageLength) {
                        val ratio = previewLength.toFloat() / imageLength.toFloat()
                        trimmingPreview.setSize((rotatedBitmap.width * ratio).toInt(), (rotatedBitmap.height * ratio).toInt())
                    }
                    if (isVertical) {
                        trimmingPreview.moveVerticalCenter(preview.height)
                    } else {
                        trimmingPreview.moveHorizontalCenter(preview.width)
                    }
                    viewModel.changeMode(false)
                }
            } else {
                showMessageDialog(R.string.common_message_get_image_error, false)
            }
        }
    }

    /**
     * Requests the camera permission asynchronously and shows a settings dialog when it is
     * refused, but setup continues either way. The camera callback and both listeners are created
     * here so they exist before onResume and setUpCameraOutputs use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val permStatus = permissionManager.checkPermissionStates(cameraPermissions)
        if (!permStatus.allGranted) {
            permissionManager.requestPermissions(cameraPermissions) { permStatus ->
                if (!permStatus.allGranted) {
                    // いずれかの権限が取得できなかった場合にはエラー表示
                    PermissionDialogManager.showMessageDialog(
                        context = requireContext(),
                        fragmentManager = childFragmentManager,
                        title = null,
                        message = getString(R.string.photo_frame_message_not_found_camera_permission),
                        listener = PermissionSettingsListener(3, activity)
                    )
                }
            }
        }
        camera.createCallBack()
        surfaceTextureListener = YLPhotoFrameFragmentCreateCallBackClosure(this)
        imageAvailableListener = FrameImageAvailableListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val layout = R.layout.fragment_photo_frame
        val binding: FragmentPhotoFrameBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Clears the view model's reference so it no longer calls back into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.callBack = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shuts down in a fixed order: the camera closes before the image reader that feeds it, then
     * the background thread quits and is joined. If the join is interrupted, the thread and
     * handler fields stay set and the setup error dialog appears.
     */
    override fun onPause() {
        camera.releaseShutterSound()
        // カメラが開いている場合には close する
        camera.closeCamera()
        imageReader?.close()
        imageReader = null
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            catchExceptionInitCamera(e)
        }
        super.onPause()
    }

    /**
     * Starts the background thread before the camera opens, because the image reader and camera
     * work need backgroundHandler. When the texture is already available the camera is opened
     * right away; otherwise the listener made in onCreate waits for it. Data is reloaded on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        camera.loadShutterSound()
        viewModel.reloadData()
        val thread = HandlerThread("CameraBackground")
        thread.start()
        val handler = Handler(thread.looper)
        backgroundHandler = handler
        backgroundThread = thread
        val preview = binding!!.cameraPreview
        if (preview.isAvailable) {
            val width = preview.width
            val height = preview.height
            Handler().post(OpenCameraRunnable(this, width, height))
        } else {
            preview.setSurfaceTextureListener(surfaceTextureListener)
        }
    }

    override fun rotatePicture() {
        // Each call adds another 270 degrees to the trimming view's current angle.
        binding!!.trimmingPreview.addRotateAngle(270f)
    }

    /**
     * Below Android Q it first needs the storage permission; when that is missing it requests it
     * and returns, and on grant it hands control back through viewModel.callBackSaveAndShare. Any
     * exception while saving or sharing shows the save error dialog; the analytics event is still
     * sent when saveBitmapToUri returns null.
     */
    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        // 保存チェック
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // APIバージョンが10未満(Android9以前)
            val permStatus = permissionManager.checkPermissionStates(storagePermissions)
            if (!permStatus.allGranted) {
                permissionManager.requestPermissions(storagePermissions) {
                    if (it.allGranted) {
                        viewModel.callBackSaveAndShare()
                    } else {
                        PermissionDialogManager.showMessageDialog(
                            context = requireContext(),
                            fragmentManager = childFragmentManager,
                            title = null,
                            message = getString(R.string.common_message_not_found_storage_permission)
                        )
                    }
                }
                return
            }
        }

        try {
            // FileProvider 経由で Uri を取得して共有
            saveBitmapToUri()?.let { uri ->
                shareImage(uri, message)
            }

            // 分析イベント送信
            activity?.let { activity ->
                AnalyticsManager.sendEventForPhotoFrameShare(
                    activity = activity,
                    category = analytics.category,
                    contentName = analytics.label
                )
            }
        } catch (e: Exception) {
            showMessageDialog(R.string.common_message_save_image_error, false)
        }
    }

    /**
     * 指定座標までリストをスクロールする
     *
     * @param left  左端にあるべき座標
     * @param right 右端にあるべき座標
     */
    override fun scrollList(left: Int, right: Int) {
        val listRef: RecyclerView = binding!!.frameList
        val viewWidth = listRef.width
        val cellWidth = itemSize + itemMargin * 2
        val scrollLeft = left - cellWidth
        if (scrollLeft < 0) {
            val activity = activity ?: return
            activity.runOnUiThread(FrameListScrollRunnable(listRef, scrollLeft))
            return
        }
        val scrollRight = right + cellWidth - viewWidth
        if (scrollRight > 0) {
            val activity = activity ?: return
            activity.runOnUiThread(FrameListScrollRunnable(listRef, scrollRight))
        }
    }

    /**
     * Both analytics methods return without sending when detached.
     */
    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        val activity = activity ?: return
        AnalyticsManager.sendEventForPhotoFrameLibrary(
            activity = activity,
            category = analytics.category,
            contentName = analytics.label
        )
    }

    override fun sendScreen(screenName: String, url: String?) {
        val activity = activity ?: return
        AnalyticsManager.sendScreenTrackingForPhotoFrame(
            activity = activity,
            title = screenName,
            tagName = url
        )
    }

    /**
     * Needs both a view and an activity; when the snackbar helper returns null, nothing is shown.
     */
    override fun showErrorSnackbar() {
        val rootView = view ?: return
        val activity = activity ?: return
        activity.makeRequestErrorSnackbar(rootView,
                SnackbarActionListener(3, this))?.show()
    }

    override fun showPhotoLibrary() {
        // The result returns to onActivityResult under FLAG_RESULT_SELECT_IMAGE, limited to
        // openable images.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.photo_frame_title_library)),
            FLAG_RESULT_SELECT_IMAGE
        )
    }

    /**
     * Sends analytics before the capture, so the event is recorded even if the capture fails. With
     * autofocus the capture starts from lockFocus; without it the still picture is taken directly.
     */
    override fun takePicture(analytics: YLAnalyticsEvent) {
        // 分析イベント送信
        activity?.let { activity ->
            AnalyticsManager.sendEventForPhotoFrameTakePicture(
                activity = activity,
                category = analytics.category,
                contentName = analytics.label
            )
        }

        if (autoFocusSupported) {
            camera.lockFocus()
        } else {
            camera.captureStillPicture()
        }
    }

    class YLPhotoFrameViewHolder(val binding: CellPhotoFrameBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * cells is filled only by the observer in onActivityCreated, which calls notifyDataSetChanged
     * after replacing it.
     */
    class YLPhotoFrameAdapter : RecyclerView.Adapter<YLPhotoFrameViewHolder>() {
        val cells = ArrayList<YLPhotoFrameCell>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLPhotoFrameViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CellPhotoFrameBinding.bind(inflater.inflate(R.layout.cell_photo_frame, parent, false))
            return YLPhotoFrameViewHolder(binding = binding)
        }

        override fun onBindViewHolder(holder: YLPhotoFrameViewHolder, position: Int) {
            // The binding needs a LifecycleOwner: the item context is used if it is one, otherwise
            // its direct base context; if neither is, binding returns and the holder gets no new
            // cell.
            var context = holder.itemView.context ?: return

            if (context !is LifecycleOwner) {
                context =
                    if (context is ContextWrapper && context.baseContext is LifecycleOwner) {
                        context.baseContext
                    } else {
                        return
                    }
            }

            holder.binding.lifecycleOwner = context as LifecycleOwner
            holder.binding.cell = cells[position]
        }

        override fun getItemCount(): Int {
            return cells.size
        }
    }

    class SpaceItemDecoration(val margin: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets a left margin, and every item gets a right margin, so
            // neighbouring cells are one margin apart.
            if (parent.getChildAdapterPosition(view) == 0) {
                // 先頭の場合
                outRect.left = margin
            }
            outRect.right = margin
        }
    }
}
