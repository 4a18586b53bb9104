package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * 사용자가 입력을 해야하는 컴포넌트에 대한 공통 속성
 * @param componentInfo ComponentInfo
 */
abstract class BaseInputComponentItem<T: ViewDataBinding>(
    componentInfo: InputComponentInfo
): BaseComponentItem<T>(componentInfo) {
    /**
     * Same object as componentInfo, exposed with its narrower input type.
     */
    val inputComponentInfo: InputComponentInfo = componentInfo

    /**
     * readonly 속성
     */
    val readonly: Boolean = componentInfo.readonly

    val target: InputComponentInfo = componentInfo

    /**
     * 이 input component의 value를 입력받는 컴포넌트가 다음 아이템에도 있는지에 대한 여부.
     */
    var hasNextInputComponent: Boolean = false

    /**
     * 각 인풋 블록의 최상위 Root View
     */
    var rootView: View? = null

    /**
     * 자기 타겟팅 블록의 키보드 사용 여부
     */
    open val hasKeyboardInput: Boolean = true

    abstract fun bind(viewBinding: T)
    /**
     * Records the root view before delegating, so requestFocus works once bound; subclasses
     * implement the single-argument bind instead.
     */
    final override fun bind(viewBinding: T, position: Int) {
        this.rootView = viewBinding.root
        this.bind(viewBinding)
    }
    /**
     * Drops the root view reference so a recycled view is not kept alive or focused after unbind.
     */
    override fun unbind(viewHolder: GroupieViewHolder<T>) {
        super.unbind(viewHolder)
        rootView = null
    }

    /**
     * Does nothing while the item is unbound, because rootView is null then.
     */
    open fun requestFocus(){
        this.rootView?.requestFocus()
    }
}
