/*
 * Outcome of a router redirect: plain success, or an error carrying a message to show.
 */
package li.yapp.sdk.config

import li.yapp.sdk.core.domain.entity.MessageString

sealed class YLRouterRedirectResult {
    object Success : YLRouterRedirectResult()
    data class Error(val errorMessage: MessageString) : YLRouterRedirectResult()
}
