package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Atomオブジェクトの外見部品
 */
interface Appearance
