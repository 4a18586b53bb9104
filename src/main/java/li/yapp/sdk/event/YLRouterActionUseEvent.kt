/*
 * Payload for executedActionUse; isCancelled is false unless set.
 */
package li.yapp.sdk.event

class YLRouterActionUseEvent(val isCancelled: Boolean = false)
