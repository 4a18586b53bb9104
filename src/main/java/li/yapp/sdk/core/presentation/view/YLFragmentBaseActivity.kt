/*
 * Hosts one YLRootFragment in the content area, under an optional navigation bar whose only button
 * closes the screen. onCreate inflates the layout, hides or draws the bar, sets the title from the
 * intent extras and commits the root fragment with those extras as arguments. onNewIntent repeats
 * the title and fragment steps but puts the new fragment on the back stack.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityFragmentBinding
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

open class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {
    lateinit var binding: ActivityFragmentBinding

    /**
     * The action pops one back stack entry and then finishes the activity, so it closes the screen
     * even when onNewIntent has stacked fragments.
     */
    fun createCloseButtonData(): YLNavigationBar.NavigationBarButtonData {
        return YLNavigationBar.NavigationBarButtonData(
            {
                this.supportFragmentManager.popBackStack()
                this.finish()
            },
            "close",
            imageId = R.drawable.ic_close
        )
    }

    /**
     * Reads JSON for YLTabbarJSON.Entry from the "entry" string; a null bundle or a null parse
     * result leaves the title untouched. Example: with no NAVIGATION_TITLE, title "A\r\nB" gives
     * "A B"; an empty title with id "x" gives "x"; with both empty the title is hidden and set to
     * "".
     */
    fun applyNavigationTitle(bundle: Bundle?) {
        if (bundle != null) {
            val entry: YLCommonEntry? = YLGsonUtil.gson().fromJson(bundle.getString("entry"), YLTabbarJSON.Entry::class.java)
            if (entry != null) {
                // An explicit title wins; otherwise fall back to the entry's title, then its id
                val title = bundle.getString(BUNDLE_NAVIGATION_TITLE) ?: if (!entry.title.isNullOrEmpty()) {
                    entry.title?.replace("\r\n".toRegex(), " ")
                } else if (entry.id.isNotEmpty()) {
                    entry.id
                } else {
                    this.setNavigationTitleInvisible()
                    ""
                }
                this.setNavigationTitle(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportPostponeEnterTransition()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment)
        navigationBarBinding = binding.navigationBarLayout

        val extras = intent.extras

        // The bar shows unless the extras hold a non-empty NO_NAVIGATION_BAR string; null extras
        // or a missing key both count as visible.
        val isNavigationBarVisible = extras?.getString(BUNDLE_NO_NAVIGATION_BAR, "").isNullOrEmpty()

        if (!isNavigationBarVisible) {
            binding.navigationBar.visibility = View.GONE
            binding.navigationBarPadding.visibility = View.GONE
        } else {
            val navigationBar = YLNavigationBar(this)
            val rightButtons = navigationBar.createRightNavigationButtonsView(
                listOf(createCloseButtonData())
            )

            // Drawing needs the bar binding, but the bar object is stored either way.
            navigationBarBinding?.let { barBinding -> navigationBar.draw(barBinding, rightContentButton = rightButtons) }
            this.navigationBar = navigationBar
        }

        this.applyNavigationTitle(extras)

        YLCustomView.customActivityView(this)

        val fragment = YLRootFragment()
        fragment.navigationTitle = navigationTitle
        // Written into the same bundle that becomes the fragment's arguments; with null extras
        // nothing is written and the fragment gets null arguments.
        extras?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)

        fragment.arguments = extras

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.setReorderingAllowed(true)
        // No back stack entry here, so Back does not remove this first fragment on its own.
        fragmentTransaction.commit()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val extras = intent.extras
        // Unlike onCreate, the bar is not rebuilt and the new fragment is not given
        // navigationTitle.
        this.applyNavigationTitle(extras)
        extras?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)

        val fragment = YLRootFragment()
        fragment.arguments = extras

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Back returns to the previous root fragment instead of leaving the activity.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    fun showMessageSnackbar(messageResId: Int) {
        // The first child of the window content frame is the layout set in onCreate, so the
        // snackbar anchors to it.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val snackbar = makeSnackbar(parentView, messageResId)
        snackbar.show()
    }

    companion object {
        const val BUNDLE_NAVIGATION_TITLE = "NAVIGATION_TITLE"
        const val BUNDLE_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }
}
