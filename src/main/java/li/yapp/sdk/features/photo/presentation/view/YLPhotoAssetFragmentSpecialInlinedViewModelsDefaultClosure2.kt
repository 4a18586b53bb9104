/*
 * Wraps a ViewModelStoreOwner producer and calls that producer again on each invoke.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class YLPhotoAssetFragmentSpecialInlinedViewModelsDefaultClosure2(private val producer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
