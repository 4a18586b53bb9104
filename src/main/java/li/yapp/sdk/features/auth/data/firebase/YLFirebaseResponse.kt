/*
 * Auth call outcome: shared Success object, or Failed with an optional exception.
 */
package li.yapp.sdk.features.auth.data.firebase

sealed class YLFirebaseResponse {
    object Success : YLFirebaseResponse()
    class Failed(val e: Exception?) : YLFirebaseResponse()
}
