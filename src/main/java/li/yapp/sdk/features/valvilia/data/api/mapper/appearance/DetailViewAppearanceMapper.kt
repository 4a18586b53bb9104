/*
 * Converts the layout tree of an AppearanceInfo into a tree of DetailViewAppearance nodes, each
 * pairing a node's resource with its mapped children.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Node
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Resource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

class DetailViewAppearanceMapper {
  fun mapToEntity(response: AppearanceInfo): DetailViewAppearance? {
    val resourceMap = response.resourceMap
    val root = response.layout.node

    // skip view if not detail view
    val rootResource = root.findResource(resourceMap) ?: return null
    // A root with no resource, or one whose component is not DetailViewRoot, yields null, so
    // callers can tell that the response does not describe a detail view.
    if (rootResource.componentName != "DetailViewRoot") return null

    val children = root.children.mapNotNull { it.mapNode(resourceMap) }

    return DetailViewAppearance(rootResource, children)
  }

  private companion object {
    /**
     * Recurses depth-first. A node with no resource returns null, and mapNotNull then drops it
     * together with its whole subtree, even when its descendants have resources.
     */
    private fun Node.mapNode(
      resourceMap: Map<Int, Resource>
    ): DetailViewAppearance? {
      val resource = findResource(resourceMap) ?: return null
      val children = children.mapNotNull { it.mapNode(resourceMap) }
      return DetailViewAppearance(resource, children)
    }
  }
}
