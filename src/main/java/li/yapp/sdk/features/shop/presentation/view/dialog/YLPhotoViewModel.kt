/*
 * Binding model for one photo page. onOutsideClick forwards to the callback when one is set, and
 * photoUrl holds the image address.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.lifecycle.MutableLiveData

/**
 * 画像一覧表示画面のバインディング用ViewModel。
 */
class YLPhotoViewModel  {

    var callBack: CallBack? = null

    fun onImageClick() {
    }

    fun onOutsideClick() {
        callBack?.onClick()
    }

    val photoUrl = MutableLiveData<String>()

    interface CallBack {
        fun onClick()
    }
}
