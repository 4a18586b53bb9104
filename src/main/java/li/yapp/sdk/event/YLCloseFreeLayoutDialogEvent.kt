/*
 * Payload for closedFreeLayoutDialog; isCancelled is false unless set.
 */
package li.yapp.sdk.event

class YLCloseFreeLayoutDialogEvent(val isCancelled: Boolean = false)
