/*
 * Base fragment that passes its navigationTitle, when set, to a hosting YLFragmentActivity each
 * time it resumes.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

open class YLFragment : Fragment() {

    var navigationTitle: String? = null

    override fun onResume() {
        super.onResume()
        //ナビゲーションタイトルがあるならセットする
        navigationTitle?.let {
            (activity as? YLFragmentActivity)?.setNavigationTitle(it)
        }
    }
}
