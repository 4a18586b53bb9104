/*
 * Exposes the design settings repository three ways, each a plain delegation: a suspending get, a
 * non-suspending getOrNull that may return null, and a Flow from observe.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Design Settingに関するUseCase
 */
class GetApplicationDesignSettingsUseCase(private val repository: ApplicationDesignSettingsRepository) {
    suspend fun get(): ApplicationDesignSettings {
        return repository.get()
    }

    fun getOrNull(): ApplicationDesignSettings? {
        return repository.getOrNull()
    }

    fun observe(): Flow<ApplicationDesignSettings> {
        return repository.observe()
    }
}
