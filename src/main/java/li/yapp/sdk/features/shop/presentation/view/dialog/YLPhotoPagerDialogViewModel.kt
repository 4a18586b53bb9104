/*
 * Holds the LiveData the image pager dialog binds to: indicator visibility and text, plus colours
 * that DesignConfig fills with fixed defaults.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import androidx.lifecycle.MutableLiveData

/**
 * 画像一覧を表示するためのダイアログで使うバインディング用ViewModel。
 */
class YLPhotoPagerDialogViewModel {

    val indicatorVisibility = MutableLiveData<Int>()
    val indicatorText = MutableLiveData<String>()
    val designConfig = DesignConfig()

    class DesignConfig {
        val backGroundColor = MutableLiveData<Int>()
        val indicatorBackGroundColor = MutableLiveData<Int>()
        val iconColor = MutableLiveData<Int>()

        // Values are set at construction, so onCreateDialog can read backGroundColor immediately.
        init {
            backGroundColor.value = Color.parseColor("#333333")
            indicatorBackGroundColor.value = Color.parseColor("#000000")
            iconColor.value = Color.parseColor("#FFFFFF")
        }
    }
}
