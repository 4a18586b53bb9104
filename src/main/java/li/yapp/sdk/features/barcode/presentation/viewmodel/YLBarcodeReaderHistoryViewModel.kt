/*
 * Backs the code-reading history screen. reloadData asks the use case for one completion's
 * histories on the view model scope and publishes one cell per history. Both visibility values are
 * derived from that same cell list, so they always change together. Each cell gets this view model
 * as its callback, and a tapped cell's value reaches the screen through finishActivity. The screen
 * must set callBack before taps arrive, and onCleared drops it.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import javax.inject.Inject

/**
 * コード読み取り履歴画面の ViewModel。
 * completion に紐づく履歴を読み込み、セル一覧と一覧/空メッセージの表示状態を公開する。
 */
@HiltViewModel
class YLBarcodeReaderHistoryViewModel @Inject constructor(
    private val useCase: YLBarcodeReaderHistoryUseCase
) : ViewModel(), YLBarcodeReaderHistoryCell.CallBack {

    interface CallBack {
        /** 選択された履歴の値で読み取り画面を閉じる */
        fun finishActivity(url: String)

        /** 読み取り画面に戻る */
        fun popBackStack()
    }

    /**
     * Set by the screen; while it is null, back taps and cell taps do nothing.
     */
    var callBack: CallBack? = null

    private val _cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()
    val cells: LiveData<List<YLBarcodeReaderHistoryCell>> = _cells

    /** Until the first load ends, neither the list nor the empty message is shown. */
    val historyListVisibility: LiveData<Int> = _cells.map { if (it.isEmpty()) View.GONE else View.VISIBLE }
    val emptyMessageVisibility: LiveData<Int> = _cells.map { if (it.isEmpty()) View.VISIBLE else View.GONE }

    /**
     * Loads the histories of the given completion (the store gives them newest first).
     */
    fun reloadData(completion: String) {
        viewModelScope.launch {
            val histories = useCase.loadHistories(completion)
            // Only each history's result is kept. The value is assigned directly because
            // viewModelScope runs on the main dispatcher.
            _cells.value = histories.map { YLBarcodeReaderHistoryCell(this@YLBarcodeReaderHistoryViewModel, it.result) }
        }
    }

    fun onBackButtonClick() {
        callBack?.popBackStack()
    }

    override fun finishActivity(displayValue: String?) {
        displayValue?.let { callBack?.finishActivity(it) }
    }

    override fun onCleared() {
        callBack = null
        super.onCleared()
    }
}
