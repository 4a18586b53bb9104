/*
 * Hosts a camera feature chosen from the intent's request URL: a URL with a query string opens an
 * OCR fragment, and any other URL opens an AR fragment picked by the controller extra. The OCR and
 * AR snap fragments are created by class name at runtime. If either cannot be created, a
 * not-supported dialog appears, and its OK button ends the activity through finishActivity.
 * finishActivity is also how the activity returns a transition URL to its caller. While focused,
 * the window stays full-screen and the screen stays on.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {
    companion object {
        // Intent's Extra Key
        internal const val EX_CONTROLLER = "EX_CONTROLLER"
        /**
         * Required extra; onCreate throws InvalidParameterException when it is missing.
         */
        internal const val EX_REQUEST_URL = "EX_REQUEST_URL"
        /**
         * Key under which finishActivity puts the transition URL in the result intent.
         */
        internal const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        // Fragment Class Name
        const val CLASS_NAME_OCR = "li.yapp.ocr.view.fragment.YLOCRFragment"
        /**
         * These names are resolved through the class loader, so a class missing from the build
         * makes instantiation throw instead of failing at compile time.
         */
        const val CLASS_NAME_AR_SNAP_FRAGMENT = "li.yapp.ar.presentation.view.YLARSnapFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arcore)
        window.hideStatusBar()

        // After recreation the fragment manager restores the fragment already committed, so adding
        // another would duplicate it.
        if (savedInstanceState != null) return

        val requestUrl = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()
        val uri = Uri.parse(requestUrl)
        // A request URL ending in "?id=1" has query "id=1" and goes to OCR; a URL with no "?" has
        // a null query and goes to AR.
        if (uri.query != null) {
            // OCR
            val fragment = try {
                FragmentFactory()
                    .instantiate(classLoader, CLASS_NAME_OCR)
                    .apply {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_REQUEST_URL", requestUrl)
                        arguments = bundle
                    }
            } catch(e: Exception) {
                null
            }

            if (fragment == null) showNotSupportedDialog(false)
            else {
                supportFragmentManager.commit {
                    replace(R.id.content, fragment)
                }
            }
        } else {
            // AR
            val controller =
                intent.getStringExtra(EX_CONTROLLER) ?: throw InvalidParameterException()
            // Only "arsnap" loads a fragment by name; every other controller value uses the
            // augmented image fragment.
            val fragment = when (controller) {
                "arsnap" -> {
                    try {
                        FragmentFactory()
                            .instantiate(classLoader, CLASS_NAME_AR_SNAP_FRAGMENT)
                            .apply {
                                val bundle = Bundle()
                                bundle.putString("BUNDLE_REQUEST_URL", requestUrl)
                                arguments = bundle
                            }
                    } catch(e: Exception) {
                        null
                    }
                }
                else -> {
                    YLARCoreAugmentedImageFragment.newInstance(requestUrl)
                }
            }
            // true selects the AR message rather than the OCR one.
            if (fragment == null) showNotSupportedDialog(true)
            else {
                supportFragmentManager.commit {
                    add(R.id.content, fragment)
                }
            }
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are reapplied each time the window regains focus, not only once in onCreate.
        if (hasFocus) {
            // Standard Android full-screen functionality.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 遷移先URLをセットしてActivityを終了させる
     */
    fun finishActivity(
        transitionUrl: String
    ) {
        val intent = Intent()
        intent.putExtras(Bundle().apply { putString(EX_TRANSITION_URL, transitionUrl) })
        // The result is RESULT_OK even when the URL is empty, as it is when the dialog closes the
        // activity.
        setResult(RESULT_OK, intent)
        finish()
    }

    fun showNotSupportedDialog(isAr: Boolean) {
        val message = getString(if (isAr)R.string.arcore_message_not_support_ar
            else R.string.arcore_message_not_support_ocr)
        val messageDialog = YLMessageDialog.newInstance(
            message,
            getString(android.R.string.ok),
            ""
        )
        // Tapping OK ends the activity with an empty transition URL.
        messageDialog.positiveClickListener = View.OnClickListener { finishActivity("") }
        messageDialog.show(supportFragmentManager,
            "MessageDialog"
        )
    }
}
