package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import kotlin.math.ceil

/**
 * Base for form items laid out in a grid, where each item's span width comes from its
 * componentInfo.
 */
abstract class BaseComponentItem<T: ViewDataBinding>(
    private val componentInfo: ComponentInfo
) : BindableItem<T>() {
    /**
     * 하나의 컴포넌트의 점유 크기를 결정하기 위하여 widthPercent의 비율에 해당하는 span 수를 사용함.
     * 계산 결과는 올림하여 반환함.
     */
    final override fun getSpanSize(spanCount: Int, position: Int): Int {
        val widthPortion = 1f/spanCount
        // widthPercent is a fraction of the row, so this is widthPercent * spanCount rounded up;
        // e.g. 0.3 with 4 spans gives 1.2, so 2 spans.
        return ceil(componentInfo.widthPercent / widthPortion).toInt()
    }

    /**
     * 리스트 스크롤이 화면을 아래로 내렸을 때 호출되는 함수.
     * 기본 구현은 아무것도 하지 않음.
     */
    open fun onVisibleWhenListScrollDown(){}
}
