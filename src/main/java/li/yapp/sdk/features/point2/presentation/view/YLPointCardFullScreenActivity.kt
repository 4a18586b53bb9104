/*
 * Hosts a root fragment full screen and reports back to the point card only through its activity
 * result. The redirect listener is attached to each YLRootFragment as it attaches, and a default
 * result is set right after creation. A YLDefaultManager listener watches for the member id for as
 * long as the activity lives.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.gson.YLLink

/**
 * Full-screen page opened from the point card (its login page, or a card link with the full-screen
 * style). A link followed inside the page is not opened here: it is handed back to the card with
 * RESULT_REDIRECT and its URL in EX_TRANSITION_URL, so the card can show it. Closing the page
 * otherwise answers RESULT_REFRESH, so the card reloads; the login page answers RESULT_OK itself
 * once a member id is stored.
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity(), YLRootFragment.OnRedirectListener {

    companion object {
        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"
        /**
         * RESULT_FIRST_USER is 1, so these codes are 2 and 3, clear of RESULT_OK (-1),
         * RESULT_CANCELED (0) and RESULT_FIRST_USER itself.
         */
        const val RESULT_REDIRECT = Activity.RESULT_FIRST_USER + 1
        const val RESULT_REFRESH = Activity.RESULT_FIRST_USER + 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before the base class adds (or the system restores) the root fragment.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? YLRootFragment)?.setOnRedirectListener(this)
        }
        super.onCreate(savedInstanceState)
        // This is the default answer; a stored member id or a followed link overwrites it before
        // the activity finishes.
        setResult(RESULT_REFRESH)
        // memberIdListener is a property initialised at construction, so it is ready here although
        // it is declared further down. onDestroy removes it again.
        YLDefaultManager.getInstance(this).valueUpdateListeners.add(memberIdListener)
    }

    /** A login page of another kind (a sign-in form) stores the member id too: that answers RESULT_OK as well. */
    private val memberIdListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            // The stored value is not checked: any update of ExternalMemberId, null included,
            // counts as a login.
            if (item == YLDefaultManager.Item.ExternalMemberId) setResult(Activity.RESULT_OK)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        YLDefaultManager.getInstance(this).valueUpdateListeners.remove(memberIdListener)
    }

    override fun onRedirect(link: YLLink): Boolean {
        // Only the link's href goes back to the card, and the activity closes at once.
        setResult(RESULT_REDIRECT, Intent().putExtra(EX_TRANSITION_URL, link.href))
        finish()
        return true
    }
}
