/*
 * Builds the top-level SectionRecyclerViewBlueprint for a MainSpace by mapping each group through
 * the mapper registered for its class and merging all their sections into one stream. Groups that
 * map to a SectionRecyclerViewBlueprint contribute their own section flows, while any other
 * blueprint becomes one constant single-section flow. The combined flow joins the latest section
 * lists in group order. The outer appearance supplies margin, padding and background, while
 * elevation, border and corner radius are fixed to zero or transparent.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import java.security.InvalidParameterException

class MainSpaceMapper(
    private val mappers: Map<Class<out AtomObject>, Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Passing anything but MainSpace throws, so callers must dispatch by type first.
        if (atomObject !is MainSpace) {
            throw InvalidParameterException("MainSpaceMapper only supports MainSpace.")
        }

        // Groups with no registered mapper are skipped without error and contribute no sections.
        val groupBlueprints = atomObject.groups
            .mapNotNull { group -> mappers[group::class.java]?.get()?.mapToBlueprint(group, dataSourceAccessor) }

        // Blueprints that are not section lists are wrapped in a single one-column section
        val sections = groupBlueprints.map { blueprint ->
            if (blueprint is SectionRecyclerViewBlueprint) {
                // Nested section flows are reused as they are, so updates in that group pass
                // straight through to the combined list.
                blueprint.sections
            } else {
                flowOf(
                    listOf(
                        SectionRecyclerViewBlueprint.Section(
                            columnCount = 1,
                            margin = RectDp.EMPTY,
                            padding = RectDp.EMPTY,
                            elevation = 0.dp,
                            items = listOf(SectionRecyclerViewBlueprint.Item(blueprint = blueprint)),
                            backgroundColor = Color.TRANSPARENT,
                            backgroundImageUri = Uri.EMPTY,
                            borderColor = Color.TRANSPARENT,
                            borderWidth = RectDp.EMPTY,
                            cornerRadius = 0.dp,
                            horizontalDividerWidth = 0.dp,
                            verticalDividerHeight = 0.dp,
                            fitHeightOfAllCellsInRow = false
                        )
                    )
                )
            }
        }

        // combine emits only after every group's flow has emitted once, then again whenever any of
        // them changes. For example, a first group giving two sections and a second giving a plain
        // blueprint produce a list of three sections, in that order.
        return SectionRecyclerViewBlueprint(
            sections = combine(
                sections
            ) {
                it.toList().flatten()
            },
            margin = atomObject.appearance.margin,
            padding = atomObject.appearance.padding,
            elevation = 0.dp,
            backgroundColor = atomObject.appearance.background.color,
            backgroundImageUri = atomObject.appearance.background.imageUri,
            borderColor = Color.TRANSPARENT,
            borderWidth = RectDp.EMPTY,
            cornerRadius = 0.dp
        )
    }
}
