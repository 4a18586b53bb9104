/*
 * Turns one block's item layout, its data source and its property map into a flow of
 * Result-wrapped Cacheable lists of domain Item objects. mapToItems picks the item kind from
 * item.type and builds that kind's appearance through the LayoutAppearanceMapper. It can also
 * build an empty skeleton item from that appearance, then passes both, with a per-kind record
 * mapper, to toItemFlow. toItemFlow picks the record source: a remote URL handled by
 * CreateItemFlowLambda, a list of embedded records, one embedded map, or none. Each record, a
 * Map<String, String>, becomes one Item through the per-kind mapper, which also receives this
 * ItemMapper, pageId and blockId.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import app.atom.items.CreateItemFlowLambda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * Holds the collaborators used for mapping. The with(...) block in mapToItems puts
 * appearanceMapper in scope, so mapToAppearance resolves against it. The ItemMapper instance
 * itself goes to every per-kind mapper as this@ItemMapper and to CreateItemFlowLambda as this.
 * Through these public properties, actionMapper and dataRemoteDataSource can be reached from
 * there.
 */
class ItemMapper(
    val appearanceMapper: LayoutAppearanceMapper,
    val actionMapper: ActionMapper,
    val dataRemoteDataSource: AtomDataRemoteDataSource,
) {

    /**
     * Builds the item flow for one block item. For every known type, propertyMap must hold the
     * item's own entry with a non-null appearance. If it does not, requireNotNull throws
     * IllegalArgumentException here, at call time, instead of producing a failed Result in the
     * flow. video_a also needs the block's entry. Unknown types never read propertyMap or
     * dataSource. When needSkeletonItems is false, every branch passes null as the skeleton item.
     */
    fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<Set<RuntimeParameter>>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<Item>>>> {
        // Reads the limit from the block's appearance, not the item's. A missing block entry, a
        // missing key or non-numeric text such as "ten" all give 0, while "12" gives 12. Within
        // this class only the URL branch of toItemFlow passes the value on; embedded records are
        // mapped in full.
        val dataMaxLength = propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0

        // Skeleton items are placeholders shown while the real data is loading
        with(appearanceMapper) {
            // Each branch evaluates to the flow returned by toItemFlow. The whole when is returned
            // from inside the with block, so no branch falls through.
            return when (item.type) {
                "vertical_a" -> {
                    // The appearance is built from a one-element array holding only the item's own
                    // property map. The real mapper receives this appearance as built, while the
                    // skeleton below gets a copy with some fields changed.
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = VerticalAItemAppearance::class,
                        )
                    // The skeleton keeps the item id and layout but clears decoration: background
                    // colour 0 with an empty URI, a border copied with 0 as its first argument,
                    // and no elevation. Its content fields are empty strings, Uri.EMPTY,
                    // Action.EMPTY and an EventAnalytics made of two empty strings.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) VerticalAItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    // An AUTO aspect ratio is replaced with Ratio(1F, 1F), so the
                                    // placeholder image area is square. A set ratio such as 16:9
                                    // takes the else branch and is kept. Both branches turn off
                                    // the no-image placeholder.
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            text = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        VerticalAItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "vertical_b" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = VerticalBItemAppearance::class,
                        )
                    // vertical_b applies the same skeleton rules as vertical_a; only the content
                    // fields differ, here two empty texts.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) VerticalBItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            text1 = "",
                            text2 = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        VerticalBItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "vertical_c" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = VerticalCItemAppearance::class,
                        )
                    // vertical_c again follows the vertical_a rules, with three empty text fields
                    // in the skeleton.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) VerticalCItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            text1 = "",
                            text2 = "",
                            text3 = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        VerticalCItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "vertical_d" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = VerticalDItemAppearance::class,
                        )
                    // Unlike the image-bearing kinds, the vertical_d skeleton reuses the
                    // appearance as built, leaving background, border and elevation as configured.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) VerticalDItem(
                            id = item.id,
                            appearance = appearance,
                            text1 = "",
                            text2 = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        VerticalDItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "vertical_e" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = VerticalEItemAppearance::class,
                        )
                    // As with vertical_d, the appearance is used unchanged and only the three
                    // texts are emptied.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) VerticalEItem(
                            id = item.id,
                            appearance = appearance,
                            text1 = "",
                            text2 = "",
                            text3 = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        VerticalEItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "horizontal_a" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = HorizontalAItemAppearance::class,
                        )
                    // The horizontal kinds follow the same skeleton rules as vertical_a, including
                    // the AUTO-to-1:1 image ratio swap.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) HorizontalAItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            text = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        HorizontalAItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "horizontal_b" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = HorizontalBItemAppearance::class,
                        )
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) HorizontalBItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            text1 = "",
                            text2 = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        HorizontalBItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "horizontal_c" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = HorizontalCItemAppearance::class,
                        )
                    // horizontal_c differs from horizontal_b only in carrying three empty texts in
                    // its skeleton.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) HorizontalCItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            text1 = "",
                            text2 = "",
                            text3 = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        HorizontalCItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "image_a" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = ImageAItemAppearance::class,
                        )
                    // The image_a skeleton has no text fields, only an empty image URI plus the
                    // cleared decoration.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) ImageAItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                                image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                                    appearance.image.copy(aspectRatio = Ratio(1F, 1F), showNoImagePlaceHolder = false)
                                } else {
                                    appearance.image.copy(showNoImagePlaceHolder = false)
                                },
                            ),
                            imageUri = Uri.EMPTY,
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        ImageAItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "video_a" -> {
                    // video_a combines two property maps, the block's first and the item's second,
                    // so both must be present in propertyMap. How overlapping keys are resolved is
                    // left to mapToAppearance.
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[blockId]?.appearance),
                            requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = VideoAItemAppearance::class,
                        )
                    // The video skeleton clears background, border and elevation but has no image
                    // ratio to adjust. Both its video URI and its placeholder image URI are empty.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) VideoAItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                            ),
                            videoUri = Uri.EMPTY,
                            placeholderImageUri = Uri.EMPTY,
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        VideoAItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                "text_a" -> {
                    val appearance =
                        mapToAppearance(
                            arrayOf(requireNotNull(propertyMap[item.id]?.appearance)),
                            clazz = TextAItemAppearance::class,
                        )
                    // The text_a skeleton clears decoration the same way, holds one empty text and
                    // has no image handling.
                    toItemFlow(dataSource,
                        dataMaxLength,
                        runtimeParameters,
                        if (needSkeletonItems) TextAItem(
                            id = item.id,
                            appearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = appearance.border.copy(0),
                                elevation = 0.dp,
                            ),
                            text = "",
                            action = Action.EMPTY,
                            eventTracking = EventAnalytics("", ""),
                        ) else null,
                        TextAItemMapper2(item, appearance, this@ItemMapper, pageId, blockId))
                }
                else -> {
                    // Any other type, including a misspelt one, yields a single-value flow holding
                    // one UnknownItem, whatever the data source and skeleton flag say.
                    flowOf(Result.success(Cacheable.valueOf(listOf<Item>(UnknownItem))))
                }
            }
        }
    }

    // Loads from the remote data source when a URL is set, otherwise maps the embedded data
    fun toItemFlow(
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        dataMaxLength: Int,
        runtimeParameters: Flow<Set<RuntimeParameter>>,
        skeletonItem: Item?,
        mapper: (Map<String, String>) -> Item,
    ): Flow<Result<Cacheable<List<Item>>>> {
        // Branches are checked in order. A non-empty url wins even when embedded data is also
        // present, and embeddedRecords wins over embedded. For example, an empty url, two
        // embeddedRecords and a non-empty embedded map give a list of two items. When all three
        // are empty, the flow still succeeds with an empty list, not a failure. skeletonItem,
        // dataMaxLength and runtimeParameters are used only in the URL branch.
        return when {
            dataSource.url.isNotEmpty() -> {
                // flow(...) is cold, so CreateItemFlowLambda runs again as the builder block each
                // time the flow is collected. It receives the skeleton, the length limit, the
                // parameter flow, this mapper and the whole data source.
                flow(
                    CreateItemFlowLambda(
                        skeletonItem,
                        dataMaxLength,
                        runtimeParameters,
                        this,
                        dataSource,
                        mapper,
                    )
                )
            }
            dataSource.embeddedRecords.isNotEmpty() -> {
                // Mapping happens eagerly because flowOf receives a list that is already built.
                // Every record is mapped when toItemFlow is called, and an exception from the
                // mapper reaches the caller instead of becoming Result.failure. Output order
                // follows embeddedRecords order, one Item per record's item map.
                flowOf(Result.success(Cacheable.valueOf(dataSource.embeddedRecords.map { mapper(it.item) })))
            }
            dataSource.embedded.isNotEmpty() -> {
                // A single embedded map becomes a one-element list. Like the records branch, it is
                // mapped immediately rather than on collection.
                flowOf(Result.success(Cacheable.valueOf(listOf(mapper(dataSource.embedded)))))
            }
            else -> {
                // With no source at all, the flow emits one successful, empty list and completes.
                flowOf(Result.success(Cacheable.valueOf(emptyList<Item>())))
            }
        }
    }

    companion object
}
