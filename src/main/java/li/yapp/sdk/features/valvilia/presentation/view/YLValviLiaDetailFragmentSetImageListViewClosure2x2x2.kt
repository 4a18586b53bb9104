/*
 * Page-change listener for the product image ViewPager that sets arrow visibility and the comment
 * text from the image list given at construction.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * ユーザーが商品画像をスクロールする事を想定したリスナー
 *
 * 左右の＜＞ボタン制御と、画像コメント欄の更新処理を行う
 */
class YLValviLiaDetailFragmentSetImageListViewClosure2x2x2(
    private val binding: ContentValviliaDetailImageBinding,
    private val images: List<ProductInfo.Image>
) :
    ViewPager.SimpleOnPageChangeListener() {
    /**
     * With 3 images, position 0 hides the left arrow, and position 2 shows the left arrow and
     * hides the right one. A single image hides both arrows.
     */
    override fun onPageSelected(position: Int) {
        // ＜ボタンは1枚目では見せない
        binding.leftArrow.isVisible = (position > 0)
        // ＞ボタンは最後の1枚では見せない
        binding.rightArrow.isVisible = (position < images.size - 1)
        // Positions outside the list keep the previous comment text.
        if (position in images.indices) {
            binding.imageComment.text = images[position].alt
        }
    }
}
