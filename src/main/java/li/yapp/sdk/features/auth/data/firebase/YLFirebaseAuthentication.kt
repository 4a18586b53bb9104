/*
 * Supplies one shared authentication object. On first use it loads the companion object of a class
 * looked up by name and uses it when it is a YLFirebaseAuthentication; otherwise it uses this base
 * class, which reports success without doing any work. The companion functions forward to that
 * cached object. Results arrive through callbacks, except getEmail, which suspends.
 */
package li.yapp.sdk.features.auth.data.firebase

import android.content.Context
import kotlin.reflect.full.companionObject

open class YLFirebaseAuthentication {

    companion object {
        val TAG = YLFirebaseAuthentication::class.simpleName

        /**
         * Set by the first getInstance call and reused afterwards, whether it holds the loaded
         * module or the fallback.
         */
        private var instance: YLFirebaseAuthentication? = null

        // Uses the Firebase module when it is on the classpath, otherwise this no-op implementation
        fun getInstance(): YLFirebaseAuthentication {
            // Any exception during the lookup, such as the class not being present, yields the
            // base object. That fallback is cached too, so the lookup is not retried.
            return instance ?: try {
                when (val module =
                    Class.forName("li.yapp.firebase.YLFirebaseAuthenticationModule")
                        .kotlin
                        .companionObject
                        ?.objectInstance
                ) {
                    is YLFirebaseAuthentication -> {
                        module
                    }
                    else -> {
                        YLFirebaseAuthentication()
                    }
                }
            } catch (e: Exception) {
                YLFirebaseAuthentication()
            }.also {
                instance = it
            }
        }

        fun isSignedIn(context: Context, result: (Boolean) -> Unit) {
            getInstance().isSignedIn(context, result)
        }

        fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().signIn(
                email = email,
                password = password,
                callback = {
                    callback(it)
                }
            )
        }

        fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().sendPasswordResetEmail(
                email = email,
                callback = {
                    callback(it)
                }
            )
        }

        fun signOut(result: (Boolean) -> Unit) {
            getInstance().signOut(result)
        }

        suspend fun getEmail(): String? {
            return getInstance().getEmail()
        }
    }

    /**
     * By default the user counts as signed in, and signIn, password reset and signOut all report
     * success. getEmail returns null.
     */
    open fun isSignedIn(context: Context, result: (Boolean) -> Unit) {
        result(true)
    }

    open fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
        callback(YLFirebaseResponse.Success)
    }

    open fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
        callback(YLFirebaseResponse.Success)
    }

    open fun signOut(result: (Boolean) -> Unit) {
        result(true)
    }

    open suspend fun getEmail(): String? {
        return null
    }

}
