package li.yapp.sdk.features.atom.domain.entity

/**
 * Atomオブジェクトの部品
 */
interface AtomObject
