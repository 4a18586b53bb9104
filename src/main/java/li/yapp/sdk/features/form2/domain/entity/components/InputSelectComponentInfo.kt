/*
 * Describes a select form field whose properties all come from the SelectComponentInfo contract it
 * implements; the class itself only adds data-class equality and parcel support.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import kotlinx.parcelize.Parcelize

/**
 * selectionIds is a MutableList, so its contents can change in place without creating a new
 * instance.
 */
@Parcelize
data class InputSelectComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val multipleSelection: Boolean,
    override val readonly: Boolean,
    override val selectionIds: MutableList<String>,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val placeholder: String,
    override val regulation: SelectComponentInfo.Regulation,
    override val groupStyle: SelectComponentInfo.GroupStyle,
    override val appearance: SelectComponentInfo.Appearance,
) : SelectComponentInfo
