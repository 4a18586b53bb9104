/*
 * Maps a title-with-button layout block to a TitleButtonBlock carrying two actions, one for the
 * block and one for its button, each with its own analytics event. Texts, icon and actions are
 * read from the data source's flat embedded map, whose dotted keys name the part they belong to.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

class TitleButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {
    /**
     * Both analytics categories share the form "Atom:pageId:blockId", so page "home" and block
     * "b1" give "Atom:home:b1"; only the label differs, taken from "action.url" or
     * "linkButton.action.url". buttonAction reads keys under the "linkButton" name. A missing
     * "linkButton.image" parses to an empty Uri, not null.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): TitleButtonBlock = TitleButtonBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(propertyMap[block.id]?.appearance!!,
            propertyMap[block.item.id]?.appearance!!),
            clazz = TitleButtonBlockAppearance::class
        ) as TitleButtonBlockAppearance,
        titleText = block.datasource.embedded["mainText.text"] ?: "",
        buttonText = block.datasource.embedded["linkButton.text"] ?: "",
        buttonIcon = Uri.parse(block.datasource.embedded["linkButton.image"] ?: ""),
        action = actionMapper.mapToAction(block.datasource.embedded),
        eventTrackingForAction = EventAnalytics(
            category = "Atom:$pageId:${block.id}",
            label = block.datasource.embedded["action.url"] ?: ""
        ),
        buttonAction = actionMapper.mapToAction(block.datasource.embedded, paramName = "linkButton"),
        eventTrackingForButtonAction = EventAnalytics(
            category = "Atom:$pageId:${block.id}",
            label = block.datasource.embedded["linkButton.action.url"] ?: ""
        )
    )
}
