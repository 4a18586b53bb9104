/*
 * Sets up a data-bound toolbar layout. On first creation only, it puts a YLRootFragment into the
 * fragment container, with the intent's extras as its arguments and the screen marked as outside
 * the tab bar.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivitySimpleToolbarBinding

/**
 * A full-screen activity with a plain toolbar (its close button ends the activity) above one
 * fragment container, which shows the entry of the intent's extras in a root fragment, the way the
 * fragment activity does.
 */
abstract class YLSimpleToolbarActivity : YLFragmentActivity() {

    lateinit var binding: ActivitySimpleToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // A restored activity keeps the fragment the system brought back.
        if (savedInstanceState == null) {
            val fragment = YLRootFragment()
            // An intent without extras gives the root fragment no arguments, so the tab bar flag
            // is not set and readers fall back to their defaults; YLBaseFragment then treats the
            // screen as a tab bar child.
            fragment.arguments = intent.extras?.also {
                it.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
