/*
 * Payload for clickedFreeLayout; isCancelled is false unless set.
 */
package li.yapp.sdk.event

class YLFreeLayoutClickEvent(val isCancelled: Boolean = false)
