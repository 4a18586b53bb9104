/*
 * Wraps one color or size variation for display. Its frame color, frame drawable and selected
 * state all follow from whether selectedId matches the variation's id, and a click reports the
 * variation and its type through the Callback.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import androidx.core.graphics.toColorInt
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

data class YLValviLiaVariationCell(
    val selectedId: String,
    val variationType: VariationType,
    val variation: ProductInfo.Variation,
    val callback: Callback,
) {
    val frameColor: Int
        get() {
            return if (isSelected) {
                "#001960".toColorInt()
            } else {
                "#CCCCCC".toColorInt()
            }
        }

    val frameSrc: Int
        get() {
            return if (isSelected) {
                R.drawable.bg_ec_connect_cell_selected
            } else {
                R.drawable.bg_ec_connect_cell_selector
            }
        }

    /**
     * This is recomputed on each read, but selectedId is a val, so showing a new selection needs a
     * new cell.
     */
    val isSelected: Boolean
        get() {
            return selectedId == variation.id
        }

    fun hasStock(): Boolean {
        // A quantity of zero or less counts as out of stock.
        return variation.stock.quantity > 0
    }

    fun onVariationClick() {
        callback.changeVariation(variationType, variation)
    }

    interface Callback {
        fun changeVariation(type: VariationType, variation: ProductInfo.Variation)
    }

    companion object {
        enum class VariationType {
            COLOR,
            SIZE
        }
    }
}
