/*
 * Seeds Firebase Messaging's token store with a known token before launch, then checks that the
 * app's start registered exactly that token with the server. issuedFcmToken must run before
 * launch, so that the token is already stored when the app starts.
 */
package li.yapp.sdk.support

import com.google.firebase.FirebaseApp
import java.io.File
import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 55: at every start the app registers the device's FCM push token with its API. */
class YLFirebaseJobTest : AppDriver() {
    /**
     * FCM issued this device a token earlier: Firebase Messaging's own token store holds it (no FCM server here), on the
     * context of the process's FirebaseApp.
     */
    private fun issuedFcmToken(token: String) {
        freshProcess()
        val app = FirebaseApp.getInstance().applicationContext
        // The store's marker file is created in noBackupFilesDir next to the preferences that hold
        // the token.
        File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        @Suppress("DEPRECATION") val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        // The entry's key is built from YLFirebase.senderId, and its JSON holds the token, the
        // installed versionCode as appVersion, and the current time.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|${YLFirebase.senderId}|*",
            JSONObject().put("token", token).put("appVersion", version.toString()).put("timestamp", System.currentTimeMillis()).toString(),
        ).commit()
    }

    @Test
    fun theTokenIsRegisteredAtStart() {
        issuedFcmToken("fcm-token-of-this-device")
        launch()
        step("allow")
        // The server keeps tokens in a map, and exactly one value, this token, must be there.
        assertEquals(listOf("fcm-token-of-this-device"), server.state().pushTokens().values.toList())
    }
}
