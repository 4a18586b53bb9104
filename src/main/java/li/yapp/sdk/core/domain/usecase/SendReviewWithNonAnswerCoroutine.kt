/*
 * A suspend block that tracks a store-review event for target with a fixed non-answer label in
 * place of a score; its scope argument goes unused.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineScope

internal class SendReviewWithNonAnswerCoroutine(
    private val reviewUseCase: ReviewUseCase,
    private val target : String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reviewUseCase.yappliDataHubProxy.sendEventTracking("ストアレビュー", target, "非回答")
    }
}
