package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * 基本ページ外見設定
 */
class BasicPageAppearance : Appearance
