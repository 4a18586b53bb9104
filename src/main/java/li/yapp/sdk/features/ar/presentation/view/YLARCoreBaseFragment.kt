/*
 * Brings up an ARCore session on every resume. Once an error dialog has been shown it does
 * nothing; otherwise it asks for the camera when it is not granted and creates and configures a
 * session only while none exists. The subclass configures a new session further and then always
 * resumes it. Every failure goes to showError, which posts a single dialog to the main thread
 * whose button closes the screen.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.callbacks.PermissionResultHandler
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

/**
 * ARCore を使う画面の基底 Fragment。
 * カメラ権限の確認、ARCore セッションの作成・設定・再開を行い、使えない場合はメッセージを表示して
 * 画面を閉じる。セッションの使い方 (画像の登録・描画) はサブクラスが決める。
 */
abstract class YLARCoreBaseFragment : Fragment() {

    /**
     * The running session, or null while none could be made. Read on the GL thread as well, so
     * it is volatile.
     */
    @Volatile
    protected var arSession: Session? = null

    /**
     * Set when a new session is made, so the subclass configures it (image database) once; the
     * subclass clears it after starting the configuration.
     */
    protected var shouldConfigureSession = false

    /**
     * Set on the main thread when the dialog is shown; from then on onResume stops at once, so no
     * session is made or resumed behind the dialog.
     */
    private var errorShown = false

    private lateinit var permissionManager: PermissionManager

    /**
     * Never cleared, so onResume asks for the camera by itself at most once per fragment instance.
     */
    private var permissionRequested = false

    /** Message of the dialog shown when the camera is not allowed (its button asks again). */
    @StringRes
    open val permissionErrorMessageId: Int = R.string.arcore_message_camera_permission

    /** The session's configuration (focus, update mode); the session is configured with it when made. */
    abstract fun getSessionConfiguration(session: Session): Config

    /** Configures the new session further (called after it is made while shouldConfigureSession is set). */
    abstract fun configureSession()

    /** Loads the screen's data. */
    abstract fun reloadData()

    /** Resumes the session and whatever draws it. */
    @Throws(CameraNotAvailableException::class)
    abstract fun resumeSession()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be made while the fragment is at most CREATED (it registers for the result).
        permissionManager = PermissionManager(this, lifecycle) { activity }
        // Data loads once here, whatever the camera permission and session state.
        reloadData()
    }

    /**
     * Asks for the camera; a refusal shows the permission dialog (PermissionResultHandler), and a
     * grant brings the session up in the onResume that follows.
     */
    fun requestCameraPermission() {
        // Set before asking, so the onResume that follows the system permission dialog doesn't ask
        // again.
        permissionRequested = true
        permissionManager.requestPermissions(listOf(PermissionManager.Permission.CAMERA)) { result ->
            PermissionResultHandler(this).invoke(result)
        }
    }

    override fun onResume() {
        super.onResume()
        if (errorShown) return

        if (arSession == null) {
            val context = context ?: return
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Asked once by itself; after a refusal only the dialog's button asks again.
                if (!permissionRequested) requestCameraPermission()
                return
            }
            try {
                val session = Session(context)
                // The session is configured before it is published to arSession, so the GL thread
                // never reads an unconfigured one.
                session.configure(getSessionConfiguration(session))
                arSession = session
                shouldConfigureSession = true
            } catch (e: UnavailableException) {
                // ARCore is missing or this device can't run AR.
                showError(e, R.string.arcore_message_not_support_ar)
                return
            } catch (e: SecurityException) {
                showError(e, R.string.arcore_message_can_not_use_camera)
                return
            }
            // Runs only after a session was made here, with shouldConfigureSession already true; a
            // resume with an existing session goes straight to resumeSession.
            configureSession()
        }

        try {
            resumeSession()
        } catch (e: CameraNotAvailableException) {
            showError(e, R.string.arcore_message_can_not_use_camera)
            // The session is dropped so it isn't used again; the next onResume makes a fresh one
            // unless the posted dialog has set errorShown by then.
            arSession = null
        }
    }

    /**
     * Shows the message once and closes the AR screen when it is confirmed; may be called from the
     * GL thread.
     */
    fun showError(e: Throwable, @StringRes messageId: Int) {
        Log.w(TAG, "AR error: ${e.message}", e)
        // Posted because this can run on the GL thread, and fragment and dialog work needs the
        // main thread.
        mainHandler.post {
            // A second error, a detached fragment or saved state (where showing a dialog would
            // throw) drops the message.
            if (errorShown || !isAdded || childFragmentManager.isStateSaved) return@post
            errorShown = true
            val dialog = YLMessageDialog.newInstance(getString(messageId), getString(android.R.string.ok))
            dialog.positiveClickListener = View.OnClickListener {
                val activity = activity
                if (activity is YLARCoreActivity) {
                    activity.finishActivity("")
                } else {
                    activity?.finish()
                }
            }
            dialog.show(childFragmentManager, "MessageDialog")
        }
    }

    companion object {
        private const val TAG = "YLARCoreBaseFragment"
        /**
         * One main-thread Handler shared by every instance.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
