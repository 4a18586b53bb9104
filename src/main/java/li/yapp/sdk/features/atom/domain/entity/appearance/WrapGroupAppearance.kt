/*
 * Appearance for a wrap group that carries no styling values at all.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

class WrapGroupAppearance() : Appearance
