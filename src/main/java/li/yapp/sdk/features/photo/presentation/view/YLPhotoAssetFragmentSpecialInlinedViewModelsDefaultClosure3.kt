/*
 * Returns the view model store of a lazily resolved owner, so reading the lazy value may resolve
 * the owner first.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class YLPhotoAssetFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
