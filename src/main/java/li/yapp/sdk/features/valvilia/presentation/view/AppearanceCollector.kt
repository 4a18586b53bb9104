/*
 * Applies each emitted ListAppearance to the list fragment's views. The appearance is bound to the
 * layout and the header is filled in. The list header gets the toolbar background alpha-blended
 * over the list background: an opaque toolbar color shows unchanged, while a fully transparent one
 * leaves the list color. The header container is then shown, a fresh adapter is installed and the
 * column count is set.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.PorterDuff
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance.Layout.Grid
import li.yapp.sdk.support.YLGlideSupport

internal class AppearanceCollector(
    private val fragment: YLValviLiaListFragment,
) : FlowCollector<ListAppearance> {
    override suspend fun emit(value: ListAppearance) {
        with(fragment) {
            binding.appearance = value

            // The header image, background and cart tint are only set when a header appearance
            // exists; otherwise the views keep what they already had.
            value.headerAppearance?.let {
                val context = binding.root.context

                YLGlideSupport.with(context)
                    .load(
                        url = it.imageUrl,
                        intoTarget = HeaderImageTarget(this),
                    )

                with(binding) {
                    headerBackground.setBackgroundColor(it.backgroundColor)
                    cartButton.setColorFilter(
                        it.foregroundColor,
                        PorterDuff.Mode.SRC_IN,
                    )
                }
            }

            // ColorUtils.compositeColors picks between the toolbar background color and the list background color.
            binding.itemListHeader.setBackgroundColor(
                ColorUtils.compositeColors(value.toolBarAppearance.backgroundAppearance.backgroundColor, value.backgroundColor),
            )
            binding.headerContainer.isVisible = true

            // A new adapter is built on every emission so the current cell appearance is used.
            binding.list.adapter = ItemListAdapter(value.cellAppearance)

            // Only Grid is handled; any other layout throws here, after the views above have
            // already changed.
            when (val layout = value.layout) {
                is Grid -> columnCount = layout.column
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
