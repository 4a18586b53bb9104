@file:JvmName("AuthButtonSupport")

package app.auth.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the Compose calls the auth button content lambdas make (their Kotlin JVM
 * names are mangled).
 */
fun paddingTop(modifier: Modifier, top: Int): Modifier = modifier.padding(top = top.dp)

/** A colour from an ARGB int; null stays null (the button's default colour). */
fun color(argb: Int?): Color? = argb?.let { Color(it) }
