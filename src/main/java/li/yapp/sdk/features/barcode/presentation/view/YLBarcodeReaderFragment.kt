/*
 * Scans barcodes with the camera: arguments give the accepted formats, whether the history footer
 * shows and a completion string for the history screen. A Play services Vision BarcodeDetector
 * feeds a CameraSource, which is built once camera permission is held, either in onCreate or after
 * the permission result. The preview starts in onResume only when that source exists, stops in
 * onPause and is released in onDestroy. The first accepted detection goes to the host
 * YLBarcodeReaderActivity through finishActivity, and the ViewModel calls back into finish and
 * navigateToBarcodeReaderHistory while its callback is registered.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException
import java.util.Objects
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.databinding.FragmentBarcodeReaderBinding
import li.yapp.sdk.features.barcode.presentation.view.customview.YLCameraSourcePreview
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.helper.YLPermissionHelper

/**
 * バーコードリーダーを起動するためのFragment
 */
class YLBarcodeReaderFragment : YLBaseFragment(), YLBarcodeReaderViewModel.CallBack {
  // region フィールド
  /**
   * Viewのバインディング
   */
  private lateinit var binding: FragmentBarcodeReaderBinding

  /**
   * ViewModel
   */
  private val viewModel: YLBarcodeReaderViewModel by viewModels()

  /**
   * 取得権限を確認するPermissionの一覧
   */
  private val requiredPermissions = listOf(
      YLPermissionHelper.Permission.CAMERA)

  /**
   * バーコードを取得する種別
   */
  private var barcodeFormats: Int = Barcode.QR_CODE

  /**
   * 履歴を表示するか否か
   */
  private var showHistory: Boolean = false

  /**
   * 履歴画面に渡す補完設定
   */
  private var completion: String = ""

  /**
   * バーコード/QRコードのスキャンに使うカメラソース
   */
  private var cameraSource: CameraSource? = null


  /**
   * カメラのプレビュー用のView
   */
  private var cameraPreview: YLCameraSourcePreview? = null
  // endregion


  // region メソッド
  /**
   * フラグメントの初期化ロジック定義
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // newInstance always stores this key; if it were missing, getInt would return 0 and replace
      // the QR_CODE default.
      barcodeFormats = it.getInt(EX_BARCODE_FORMATS)
      showHistory = it.getBoolean(EX_HISTORY, false)
      completion = it.getString(EX_BARCODE_COMPLETION, "")
    }

    // 必要であれば、カメラ権限を取得
    if (YLPermissionHelper.hasPermissions(context!!, requiredPermissions)) {
      createCameraSource()
    } else if (!isScrollMenuChild) { // スクロールメニュー配下の場合は権限リクエストしない
      YLPermissionHelper.requestPermissions(this, requiredPermissions, true)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = DataBindingUtil.inflate<FragmentBarcodeReaderBinding>(
        inflater, R.layout.fragment_barcode_reader, container, false).also { binding = it }.root

    cameraPreview = view.findViewById(R.id.preview)
    // The footer is shown only when the history screen can be opened.
    view.findViewById<CardView>(R.id.footer).visibility = if (showHistory) View.VISIBLE else View.GONE

    return view

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The close button gets a generated background with a 0f argument.
    binding.closeButton.background = IconUtil.createZabuton(requireContext(), 0f)
    viewModel.apply {
      // The ViewModel keeps this fragment as its callback until onDestroy clears it.
      setCallBack(this@YLBarcodeReaderFragment)
    }

    binding.apply {
      viewModel = this@YLBarcodeReaderFragment.viewModel
    }
  }

  override fun onResume() {
    super.onResume()
    // Google Play開発者サービスが利用可能かチェック。
    // 利用できなければエラーダイアログを表示する。
    val api = GoogleApiAvailability.getInstance()
    val code = api.isGooglePlayServicesAvailable(requireContext())
    // Any result other than SUCCESS shows the Play services error dialog, but the rest of onResume
    // still runs.
    if (code != ConnectionResult.SUCCESS) {
      val dialog = api.getErrorDialog(requireActivity(),
          code, RC_HANDLE_GMS)
      dialog?.show()
    }

    // カメラソースを起動
    if (cameraSource != null) {
      try {
        // If start throws, the source is released and set to null. Later resumes then skip the
        // preview, because nothing here rebuilds the source.
        cameraPreview!!.start(cameraSource)
      } catch (e: IOException) {
        cameraSource!!.release()
        cameraSource = null
      }
    }
    // The cast throws if the fragment has no activity at this point.
    AnalyticsManager.sendScreenTrackingForCodeReader(activity as Activity)
  }

  override fun onPause() {
    super.onPause()
    cameraPreview?.stop()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The preview is released only in onDestroy, while onPause merely stops it, so a pause and
    // resume reuse the same cameraSource.
    cameraPreview?.release()
    // ViewModelがFragmentへの参照を保持し続けないようにコールバックを解除する
    viewModel.setCallBack(null)
  }

  /**
   * バーコードリーダーを閉じる
   */
  override fun finish() {
    activity?.finish()
  }

  /**
   * バーコードリーダーの履歴画面を開く
   */
  override fun navigateToBarcodeReaderHistory() {
    // The history fragment replaces R.id.content in the parent manager. The back stack entry lets
    // Back return to the reader.
    parentFragmentManager.beginTransaction()
        .replace(R.id.content,
            YLBarcodeReaderHistoryFragment.newInstance(
                completion))
        .setTransition(FragmentTransaction.TRANSIT_NONE)
        .addToBackStack(null)
        .commit()
  }

  /**
   * パーミッション要求の結果を処理する
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Only the camera request code is handled here. Every other code goes to the base class.
    if (requestCode != RC_HANDLE_CAMERA_PERM) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      return
    }

    if (YLPermissionHelper.isGranted(grantResults)) {
      // カメラの権限が許可されたのでカメラソースを作成
      createCameraSource()
      return
    }

    Objects.toString(if (grantResults.isNotEmpty()) grantResults[0] else "(empty)")

    // On denial a message dialog is shown, and its callback finishes the whole activity.
    activity?.let {
      PermissionDialogManager.showMessageDialog(
          it,
          childFragmentManager,
          null,
          getString(R.string.not_found_storage_permission_codereader)
      ) { _ -> it.finish() }
    }
  }

  /**
   * カメラソースを作成する
   */
  @SuppressLint("InlinedApi")
  private fun createCameraSource() {

    // バーコードディテクタを作成。
    // EAN_13を読み取る場合はUPC_Aも検出対象に含める。
    val formats = when {
      (barcodeFormats and Barcode.EAN_13) > 0 -> barcodeFormats or Barcode.UPC_A
      else -> barcodeFormats
    }
    // If EAN_13 is requested, the detector also looks for UPC_A, because a UPC-A symbol is an
    // EAN-13 code with a leading 0.
    val barcodeDetector = BarcodeDetector.Builder(context)
        .setBarcodeFormats(formats)
        .build()
    val currentActivity = activity!!
    barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
      override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems
        if (barcodes.size() > 0) {
          // Only the first detected item is used, even when a frame holds several barcodes.
          val barcode = barcodes.valueAt(0)
          // UPC_AをEAN_13として読み取る場合は先頭に0を付与する
          val displayValue: String = when {
            // Example: with only EAN_13 requested, a UPC_A read of 012345678905 yields
            // 0012345678905. With both formats requested, the masked value is not EAN_13 alone, so
            // the raw value falls to the next branch. A format outside the requested set yields
            // "", and the detection is ignored.
            barcode.format == Barcode.UPC_A &&
                (barcodeFormats and (Barcode.UPC_A or Barcode.EAN_13)) == Barcode.EAN_13 -> "0" + barcode.displayValue
            (barcode.format and barcodeFormats) > 0 -> barcode.displayValue
            else -> ""
          }
          // The cast throws if the host activity is not a YLBarcodeReaderActivity.
          if (displayValue.isNotEmpty()) {
            (currentActivity as YLBarcodeReaderActivity).finishActivity(displayValue)
          }
        }
      }

      override fun release() {}
    })
    // ディテクタの準備を開始させる
    barcodeDetector.isOperational

    barcodeDetector.let {
      // カメラソースを作成
      cameraSource = CameraSource.Builder(requireContext(), it)
          .setFacing(CameraSource.CAMERA_FACING_BACK)
          .setRequestedPreviewSize(1600, 1024)
          .setAutoFocusEnabled(true)
          .setRequestedFps(15.0f)
          .build()
    }
  }


  // endregion

  companion object {
    /**
     * These keys are shared by newInstance and onCreate, and both must use the same strings.
     */
    private const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
    private const val EX_HISTORY = "EX_HISTORY"
    private const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"
    /**
     * This request code is passed to the Play services error dialog.
     */
    private const val RC_HANDLE_GMS = 9001
    /**
     * onRequestPermissionsResult handles only results that arrive with this code.
     */
    private const val RC_HANDLE_CAMERA_PERM = 10

    /**
     * Fragmentを生成
     *
     * @param barcodeFormats バーコードの種別
     * @param showHistory 履歴を表示するか否か
     * @param completion 履歴画面に渡す補完設定
     * @return [YLBarcodeReaderFragment]
     */
    fun newInstance(
        barcodeFormats: Int,
        showHistory: Boolean,
        completion: String
    ): YLBarcodeReaderFragment {
      // All three arguments are always put into the bundle, so onCreate finds each of them.
      return YLBarcodeReaderFragment().apply {
        arguments = Bundle().apply {
          putInt(EX_BARCODE_FORMATS, barcodeFormats)
          putBoolean(EX_HISTORY, showHistory)
          putString(EX_BARCODE_COMPLETION, completion)
        }
      }
    }

  }

}
