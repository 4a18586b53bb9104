/*
 * Builds a ButtonBlock from one API block. The appearance combines the property entries for the
 * block and for its item. Text, icon and action come from the datasource's embedded map. A
 * tracking event is labeled with the page and block ids.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

/**
 * ButtonBlock のマッパー
 */
class ButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {

    /**
     * ButtonBlock を作成する
     *
     * @param block A block of API
     * @param propertyMap Map<String, Property> from property.json
     *
     * @return ButtonBlock
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): ButtonBlock {
        // Both the block id and the item id must have a property entry with a non-null appearance,
        // or requireNotNull throws IllegalArgumentException. Embedded values that are missing or
        // not strings become empty strings. For pageId "home" and block id "b1", the event label
        // is "Atom:home:b1".
        return ButtonBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                clazz = ButtonBlockAppearance::class,
            ) as ButtonBlockAppearance,
            text = block.datasource.embedded["linkButton.text"] as? String ?: "",
            icon = Uri.parse((block.datasource.embedded["linkButton.image"] as? String).orEmpty()),
            action = actionMapper.mapToAction(block.datasource.embedded),
            eventTracking = EventAnalytics(
                "Atom:$pageId:${block.id}",
                block.datasource.embedded["action.url"] as? String ?: "",
            ),
        )
    }
}
