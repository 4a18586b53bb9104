/*
 * Converts a text alignment into a horizontal alignment: START becomes Left, CENTER becomes Center
 * and END becomes Right.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class BlockAppearanceMapperMapToPointCardBlockAppearanceTextAlignToHorizontalAlignmentClosure : (Text.Align) -> HorizontalAlignment {
    override fun invoke(textAlign: Text.Align): HorizontalAlignment {
        // This when has no else and covers every Text.Align constant, so a new constant stops
        // compilation until it gets a branch.
        return when (textAlign) {
            Text.Align.START -> HorizontalAlignment.Left
            Text.Align.CENTER -> HorizontalAlignment.Center
            Text.Align.END -> HorizontalAlignment.Right
        }
    }
}
