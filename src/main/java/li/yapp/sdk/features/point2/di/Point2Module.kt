/*
 * Builds the point card repository from a service plus the context's temporary cache directory and
 * screen density.
 */
package li.yapp.sdk.features.point2.di

import android.content.Context
import li.yapp.sdk.core.presentation.extension.tmpCacheDir
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.model.api.YLService

class Point2Module {
    /**
     * The repository receives plain values here, not the Context itself.
     */
    fun repository(
        context: Context,
        service: YLService,
    ): YLPointCardRepository = YLPointCardRepository(service, context.tmpCacheDir, context.resources.displayMetrics.density)
}
