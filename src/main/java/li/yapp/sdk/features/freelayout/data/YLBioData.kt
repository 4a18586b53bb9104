/*
 * Groups the title, id, brightness and cell list of one layout.
 */
package li.yapp.sdk.features.freelayout.data

internal data class YLBioData(
    val title: String,
    val id: String,
    val brightness: Int,
    val cells: List<YLBioCell>
)
