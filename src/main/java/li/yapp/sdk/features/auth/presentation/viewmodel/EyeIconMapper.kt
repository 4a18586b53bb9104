/*
 * Maps the password-visibility flag to a drawable resource id, so it can be passed wherever a
 * (Boolean) -> Int function is expected.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import li.yapp.sdk.R

/** アイコンマップ */
object EyeIconMapper : (Boolean) -> Int {
    override fun invoke(isPasswordVisibility: Boolean): Int {
        // true の場合は目を閉じたアイコン、false の場合は目を開いたアイコンを表示
        return if (isPasswordVisibility) {
            R.drawable.ic_eye_fill_slash_small
        } else {
            R.drawable.ic_eye_fill_small
        }
    }
}
