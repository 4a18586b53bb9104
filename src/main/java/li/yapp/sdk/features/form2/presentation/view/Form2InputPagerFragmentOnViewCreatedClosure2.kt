/*
 * On each ViewPager2 page selection, moves the view model to the input at that position, then
 * queues a PagerPageSelectRunnable for the same position.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.viewpager2.widget.ViewPager2

import app.form2.listeners.PagerPageSelectRunnable

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * ViewPager2のページ移動のハンドラ
 *
 * @see ViewPager2
 * @see ViewPager2.OnPageChangeCallback
 */
internal class Form2InputPagerFragmentOnViewCreatedClosure2(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.viewModel.moveToInput(position)
        // Posting runs the runnable later on the pager's message queue, not inside this callback.
        binding.viewPager.post(PagerPageSelectRunnable(position, 0, binding))
    }
}
