package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

/**
 * Reads flat, dot-separated keys from the embedded datasource map, such as "linkButton.text". The
 * link button's fields share the "linkButton" prefix, which is also passed to the action mapper.
 */
class TitleButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {
    /**
     * Both analytics entries share the atom name. With pageId "p1" and block id "b2", the name is
     * "Atom:p1:b2"; they differ only in which action URL they carry.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): TitleButtonBlock = TitleButtonBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            propertyMap[block.id]?.appearance!!,
            propertyMap[block.item.id]?.appearance!!,
            classOfT = TitleButtonBlockAppearance::class
        ) as TitleButtonBlockAppearance,
        mainText = block.datasource.embedded["mainText.text"] ?: "",
        linkText = block.datasource.embedded["linkButton.text"] ?: "",
        linkImage = Uri.parse(block.datasource.embedded["linkButton.image"] ?: ""),
        action = actionMapper.mapToAction(block.datasource.embedded),
        mainTextEventAnalytics = EventAnalytics(
            atomName = "Atom:$pageId:${block.id}",
            url = block.datasource.embedded["action.url"] ?: ""
        ),
        linkAction = actionMapper.mapToAction(block.datasource.embedded, prefix = "linkButton"),
        linkEventAnalytics = EventAnalytics(
            atomName = "Atom:$pageId:${block.id}",
            url = block.datasource.embedded["linkButton.action.url"] ?: ""
        )
    )
}
