/*
 * Wraps content in Material defaults and, when design settings can be read, provides them through
 * a composition local.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * The app's theme for composable screens: Material defaults, with the app's design settings
 * provided through [LocalApplicationDesignSettings] once they are stored.
 */
@Composable
fun YappliTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // The settings are read once per context and kept across recompositions, so settings stored
    // later only appear after the context changes.
    val designSettings = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            ApplicationDesignSettingsEntryPoint::class.java
        ).getApplicationDesignSettingsUseCase().getOrNull()
    }
    MaterialTheme {
        // Without settings, the content runs with nothing provided and sees whatever default the
        // local holds.
        if (designSettings != null) {
            CompositionLocalProvider(LocalApplicationDesignSettings provides designSettings, content = content)
        } else {
            content()
        }
    }
}
