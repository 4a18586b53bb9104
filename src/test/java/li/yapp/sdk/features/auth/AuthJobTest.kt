package li.yapp.sdk.features.auth

import android.content.Intent
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/**
 * The enterprise sign-in gate. The app has no sign-in module, so the splash lets the user through; the gate's screen is
 * opened as the splash opens it for a signed-out user (request 1000). Its background pictures cycle without end, so
 * frames only run as the clock advances.
 */
class AuthJobTest : AppDriver() {
    private fun openSignIn() {
        launch()
        step("allow")
        assertTrue(top is YLMainActivity)
        if ("#close_button" in screen()) step("tap #close_button")
        ShadowChoreographer.setPaused(true)
        top.startActivityForResult(Intent(top, YLAuthActivity::class.java), 1000)
        step("wait 2000")
        assertTrue(screen(), "\"Sample Shop Staff\"" in screen()) // the logo text of GET /api/auth
    }

    @Test
    fun signIn() {
        openSignIn()
        step("tap Sign in")
        assertTrue(screen(), "\"Sign-in failed\"" in screen() && "\"Please check your ID and password.\"" in screen())
        step("tap OK")
        step("type #id_input taro")
        step("type #password_input secret")
        step("tap Sign in")
        assertTrue(top is YLMainActivity)
    }

    @Test
    fun resetMailNeedsAValidAddress() {
        openSignIn()
        step("tap Forgot your ID or password?")
        step("type #forget_email_input taro")
        step("tap Send")
        assertTrue(screen(), "\"Invalid mail address\"" in screen())
        step("tap OK")
        step("type #forget_email_input @shop.example")
        step("tap Send")
        assertTrue(screen(), "\"Mail sent\"" in screen())
        assertFalse("\"Invalid mail address\"" in screen())
    }
}
