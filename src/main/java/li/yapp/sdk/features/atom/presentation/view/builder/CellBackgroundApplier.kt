/*
 * A function object that copies the container's backgroundDrawable into its background when
 * invoked, so the caller chooses when that happens.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

/**
 * Puts the cell's prepared background drawable onto the cell; the caller suppresses the layout
 * request this would cause.
 */
class CellBackgroundApplier(
    private val container: SectionRecyclerViewBuilder.Adapter.CellContainer,
) : () -> Unit {
    override fun invoke() {
        container.background = container.backgroundDrawable
    }
}
