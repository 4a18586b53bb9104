/*
 * Maps a form layout to its appearance settings, so it can be used wherever a plain function is
 * expected.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo

internal object AppearanceSelector : (FormLayoutInfo) -> FormLayoutInfo.Appearance {
    override fun invoke(info: FormLayoutInfo) = info.appearance
}
