/*
 * Tells combine which side of the receiver the other bitmap is attached to.
 */
package li.yapp.sdk.features.ebook.presentation.extention

/**
 * 合体させるBitmapをどの方向につけるかに使う
 * 縦に並べるか横に並べるか
 */
internal enum class CombineSide {
    Left,
    Right,
    Top,
    Bottom
}
