/*
 * Composition local that carries ApplicationDesignSettings down the UI tree. Reading it where no
 * ancestor has provided a value throws the error "ApplicationDesignSettings not found".
 */
package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

private val LocalApplicationDesignSettingsBaseInstance =
    compositionLocalOf<ApplicationDesignSettings> { error("ApplicationDesignSettings not found") }

/**
 * The public getter returns the same private instance each time, so providers and readers use one
 * key.
 */
val LocalApplicationDesignSettings: ProvidableCompositionLocal<ApplicationDesignSettings>
    get() = LocalApplicationDesignSettingsBaseInstance
