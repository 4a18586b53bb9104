/*
 * Maps a Font's integer typeface code to Compose style and weight: codes 2 and 3 are italic, codes
 * 1 and 3 are bold, and every other code falls back to normal.
 */
@file:JvmName("FontExtKt")

package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * カスタムフォントのFontStyleを取得する
 */
val Font.fontStyle: Int
    get() = when (typeface) {
        // Returns the Int behind FontStyle rather than the FontStyle itself, so callers get
        // Normal.value or Italic.value.
        0 -> FontStyle.Normal.value
        1 -> FontStyle.Normal.value
        2 -> FontStyle.Italic.value
        3 -> FontStyle.Italic.value
        else -> FontStyle.Normal.value
    }

/**
 * カスタムフォントのFontWeightを取得する
 */
val Font.fontWeight: FontWeight
    get() = when (typeface) {
        0 -> FontWeight.Normal
        // Codes 1 and 3 give bold; every other code, including unknown ones, stays at normal
        // weight.
        1 -> FontWeight.Bold
        2 -> FontWeight.Normal
        3 -> FontWeight.Bold
        else -> FontWeight.Normal
    }
