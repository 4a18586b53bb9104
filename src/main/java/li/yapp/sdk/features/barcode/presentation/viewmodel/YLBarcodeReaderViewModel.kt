/*
 * Relays the reader screen's close-button and history-footer taps to whichever CallBack is set.
 * Taps that arrive while none is set do nothing, and onCleared drops the reference when the view
 * model ends.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * コード読み取り画面の ViewModel。
 * 閉じるボタンと履歴フッターのタップを画面 (CallBack) に伝える。
 */
class YLBarcodeReaderViewModel : ViewModel() {

    interface CallBack {
        /** 読み取り画面を閉じる */
        fun finish()

        /** 読み取り履歴画面を開く */
        fun navigateToBarcodeReaderHistory()
    }

    private var callBack: CallBack? = null

    /**
     * The screen sets itself here and clears it (null) when destroyed, so this view model never
     * keeps a destroyed fragment.
     */
    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    fun onCloseButtonClick() {
        callBack?.finish()
    }

    fun onClickFooter() {
        callBack?.navigateToBarcodeReaderHistory()
    }

    override fun onCleared() {
        callBack = null
        super.onCleared()
    }
}
