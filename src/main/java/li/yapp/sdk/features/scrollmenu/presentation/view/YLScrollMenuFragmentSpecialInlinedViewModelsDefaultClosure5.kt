/*
 * Supplies the ViewModelProvider.Factory for a fragment's view model lookup. It uses the lazily
 * given owner's default factory when the owner offers one, otherwise the fragment's own.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [Fragment] 用の [ViewModelProvider.Factory] を返す処理を保持するクラス
 */
class YLScrollMenuFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    /**
     * Reading lazy.value here resolves the owner on the first call. An owner that is not a
     * HasDefaultViewModelProviderFactory falls back to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
            (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
}
