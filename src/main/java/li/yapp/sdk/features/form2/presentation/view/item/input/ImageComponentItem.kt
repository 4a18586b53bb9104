/*
 * Shows an image component in the form grid: the base class sets its span width, and bind only
 * hands the image info to the layout's data binding.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ImageComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

internal class ImageComponentItem(componentInfo: ImageComponentInfo)
    : BaseComponentItem<ItemForm2ImageComponentBinding>(componentInfo) {

    val imageInfo: ImageComponentInfo = componentInfo

    override fun getLayout(): Int = R.layout.item_form2_image_component

    override fun bind(viewBinding: ItemForm2ImageComponentBinding, position: Int) {
        viewBinding.componentInfo = imageInfo
    }
}
