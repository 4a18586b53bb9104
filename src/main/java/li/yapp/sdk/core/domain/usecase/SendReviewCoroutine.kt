/*
 * A suspend block on a CoroutineScope that, when invoked, tracks a store-review event with target
 * and the score as text; the scope goes unused.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineScope

internal class SendReviewCoroutine(
    private val reviewUseCase: ReviewUseCase,
    private val target : String,
    private val score : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reviewUseCase.yappliDataHubProxy.sendEventTracking("ストアレビュー", target, score.toString())
    }
}
