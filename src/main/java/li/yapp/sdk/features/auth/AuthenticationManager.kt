/*
 * Wraps YLFirebaseAuthentication's static sign-in calls in an object that holds a Context. Callers
 * use it to check, end and read the signed-in session.
 */
package li.yapp.sdk.features.auth

import android.content.Context
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication

/**
 * The app's sign-in state. Sign-in is required when the sign-in module (loaded by name by
 * [YLFirebaseAuthentication]) is in the app; then only that module can report a signed-in user.
 */
class AuthenticationManager(private val context: Context) {

    /**
     * This is true only when getInstance returns a subclass rather than the base class itself. The
     * base instance means no sign-in module is present.
     */
    val isAuthEnabled: Boolean
        get() = YLFirebaseAuthentication.getInstance().javaClass != YLFirebaseAuthentication::class.java

    /**
     * [result] gets the answer; its own return value is ignored (the splash passes a Java lambda
     * class).
     */
    fun isSignedIn(result: (Boolean) -> Any?) {
        YLFirebaseAuthentication.isSignedIn(context) { result(it) }
    }

    fun signOut(result: (Boolean) -> Unit) {
        YLFirebaseAuthentication.signOut(result)
    }

    /**
     * The signed-in account's email, or null when nobody is signed in.
     */
    suspend fun getEmail(): String? {
        return YLFirebaseAuthentication.getEmail()
    }
}
