package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.os.Handler
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver, YLPhotoFrameCell.CallBack {

    companion object {
        private val TAG = YLPhotoFrameViewModel::class.java.simpleName
    }

    /**
     * CallBack interface
     */
    interface CallBack {
        fun changeCamera()
        fun changeMode(isCamera: Boolean)
        fun finishActivity()
        fun rotatePicture()
        fun saveAndShare(shareMessage: String, analytics: YLAnalyticsEvent)
        fun scrollList(position: Int, offset: Int)
        fun sendEventLibrary(analytics: YLAnalyticsEvent)
        fun sendScreen(screenName: String, pageId: String?)
        fun showErrorSnackbar()
        fun showPhotoLibrary()
        fun takePicture(analytics: YLAnalyticsEvent)
    }

    var requestUrl: String? = null
    var selectFrame: YLPhotoFrameCell? = null

    var callBack: CallBack? = null

    // 카메라 모드 여부
    var cameraMode: MutableLiveData<Boolean> = MutableLiveData()

    // 카메라 뒤집기 버튼 표시/비표시
    var changeCameraButtonVisibility: MutableLiveData<Int> = MutableLiveData()

    // 앨범창 프레임 표시/비표시
    var frameVisibility: MutableLiveData<Int> = MutableLiveData()

    // 미리보기 아이콘 좌측 마진
    var previewIconLeftMargin: MutableLiveData<Float> = MutableLiveData()

    // 셀 아이템
    val cells = useCase.photoFrameData.asLiveData(Dispatchers.IO).map { result ->
        result.fold(
            onSuccess = {
                val cells = it.cells.mapIndexed { index, item ->
                    item.callback = this
                    // The first cell becomes the default selection, so selectFrame and
                    // selectedFrameUrl are set as soon as data arrives. All other cells start
                    // deselected.
                    if (index == 0) {
                        selectedFrameUrl.postValue(item.url)
                        selectFrame = item
                        item.isSelected.postValue(true)
                    } else {
                        item.isSelected.postValue(false)
                    }
                    item
                }
                cells
            },
            onFailure = {
                callBack?.showErrorSnackbar()
                null
            }
        )
    }

    // 선택된 프레임 URL
    var selectedFrameUrl: MutableLiveData<String> = MutableLiveData()

    // 전면카메라 지원여부
    private var frontCameraSupported: Boolean = false

    // 초기화 상태값
    init {
        previewIconLeftMargin.value =
            application.resources.getDimension(R.dimen.photo_frame_preview_icon_margin)
        // This runs while callBack is still null, so it only sets cameraMode and the button
        // visibility. The host is not notified.
        changeMode(true)
        frameVisibility.value = INVISIBLE
    }

    /**
     * 전면 카메라 지원 여부 업데이트하고 LiveData에 반영
     *
     * @param front 전면 카메라 지원 여부
     */
    fun updateFrontCameraSupported(front: Boolean) {
        frontCameraSupported = front
        // If cameraMode has no value yet, the button visibility is left untouched. Otherwise the
        // flip button shows only in camera mode with a front camera.
        cameraMode.value?.let {
            changeCameraButtonVisibility.value = if (it && frontCameraSupported) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    // 클릭 가능 여부를 관리하기 위한 변수
    private var inputEnabled = true

    /**
     * 사용자 중복 클릭 방지를 위한 입력 비활성화 함수
     *
     * @param delay 입력 비활성화 지속 시간 (밀리초)
     */
    private fun disableInputFor(delay: Long) {
        inputEnabled = false
        // Input is re-enabled after the delay. Taps in between are dropped, and the delay is not
        // extended by them.
        Handler().postDelayed({ inputEnabled = true }, delay)
    }

    /**
     * 1. CallBack.saveAndShare() 호출 (프레임 저장 및 공유)
     */
    fun callBackSaveAndShare() {
        if (selectFrame != null) {
            callBack?.saveAndShare(selectFrame!!.shareMessage, selectFrame!!.analytics)
        }
    }

    /**
     * 2. CallBack.changeMode() 호출 (프레임 앨범 보기 및 카메라 모드 변경)
     */
    fun changeMode(isCamera: Boolean) {
        // 카메라 모드 변경 콜백 호출
        callBack?.changeMode(isCamera)

        // cameraMode must be set before the visibility is recomputed below, because
        // updateFrontCameraSupported reads cameraMode.value.
        cameraMode.value = isCamera
        // 전면 카메라 지원 여부 업데이트
        updateFrontCameraSupported(frontCameraSupported)
    }

    /**
     * 3. CallBack 호출
     */
    fun onChangeCameraButton() {
        if (inputEnabled) {
            // This sets a 500 ms lockout against repeated camera switches. The library and share
            // buttons use 1500 ms and the shutter uses 1000 ms.
            disableInputFor(500)
            callBack?.changeCamera()
        }
    }

    /**
     * 4. CallBack 호출 (백 버튼 클릭 시)
     */
    fun onClickBackButton() {
        changeMode(true) // 카메라 모드로 전환
    }

    /**
     * 5. CallBack 호출
     */
    fun onClickLibraryButton() {
        if (inputEnabled) {
            disableInputFor(1500)

            // Without a selected frame the analytics event is skipped, but the library still
            // opens.
            if (selectFrame != null) {
                callBack?.sendEventLibrary(selectFrame!!.analytics)
            }

            callBack?.showPhotoLibrary()
        }
    }

    /**
     * 6. CallBack 호출
     */
    fun onClickCloseButton() {
        callBack?.finishActivity()
    }

    /**
     * 7. 뷰모델 변경 없으며 CallBack 호출
     */
    fun onClickRotateButton() {
        callBack?.rotatePicture()
    }

    /**
     * 8. 자신에게 전송된 CallBack 호출
     */
    fun onClickSaveAndShareButton() {
        if (inputEnabled) {
            disableInputFor(1500)
            callBackSaveAndShare()
        }
    }

    /**
     * 9. 자신에게 전송된 CallBack 호출
     * 셔터 버튼 클릭
     */
    fun onClickShutterButton() {
        if (inputEnabled) {
            disableInputFor(1000)

            // Without a selected frame the shutter does nothing beyond starting the input lockout.
            if (selectFrame != null) {
                callBack?.takePicture(selectFrame!!.analytics)
            }
        }
    }

    /**
     * CallBack 호출 (키 이벤트 처리)
     */
    fun onKey(): Unit? {
        // A null value counts as camera mode. Back then finishes the activity, while in album mode
        // it returns to the camera.
        return if (cameraMode.value != false) {
            callBack?.finishActivity()
        } else {
            changeMode(true) // 카메라 모드로 전환
        }
    }

    /**
     * 화면 복귀 시 화면 이름 전송
     */
    override fun onResume(owner: LifecycleOwner) {
        // 화면에 다시 진입한 경우, 구성 변경 후 등의 상황에서 화면 이름을 다시 전송
        viewModelScope.launch {
            // Only the first emission is read, so the screen name is sent once per resume.
            val value = useCase.photoFrameData.first()
            value.fold(
                onSuccess = {
                    val screenName = it.screenName
                    if (screenName != null) {
                        callBack?.sendScreen(screenName, it.id)
                    }
                },
                onFailure = {}
            )
        }
    }

    /** implements YLPhotoFrameCell.CallBack */
    override fun onSelectFrame(cell: YLPhotoFrameCell, position: Int, offset: Int) {
        // 선택된 항목으로 스크롤
        callBack?.scrollList(position, offset)

        // 선택 항목 업데이트
        cells.value?.iterator()?.forEach {
            // Every cell is cleared before the tapped one is set, which keeps exactly one cell
            // selected.
            it.isSelected.value = false
        }

        // 선택한 프레임 업데이트
        cell.isSelected.value = true
        selectFrame = cell
        selectedFrameUrl.value = cell.url
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    fun reloadData() {
        val url = requestUrl
        // Without a requestUrl nothing is reloaded and no error is shown.
        if (url != null) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        useCase.requestPhotoFrameData(url)
                    } catch (e: Throwable) {
                        // This runs inside the IO context, so the callback is switched to the main
                        // thread.
                        withContext(Dispatchers.Main) { callBack?.showErrorSnackbar() }
                    }
                }
            }
        }
    }

    class Factory(
        private val application: Application,
        private val userCase: YLPhotoFrameUseCase
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPhotoFrameViewModel(application, userCase) as T
    }
}
