/*
 * Returns the same fragment it was built with on every call.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
