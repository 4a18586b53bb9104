/*
 * Declares a Hilt entry point on the singleton component, so code that is not injected can fetch
 * the design settings use case from the application.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * Lets composables, which Hilt does not inject, reach the design settings.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationDesignSettingsEntryPoint {
    fun getApplicationDesignSettingsUseCase(): GetApplicationDesignSettingsUseCase
}
