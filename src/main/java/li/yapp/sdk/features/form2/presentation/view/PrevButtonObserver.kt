/*
 * Shows the previous button when the value is true and sets it GONE, so it takes no layout space,
 * when false.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.view.View

import androidx.lifecycle.Observer

import li.yapp.sdk.databinding.FragmentForm2ListBinding

/**
 * 戻るボタンの表示・非表示の切り替え
 */
internal class PrevButtonObserver(
    private val binding: FragmentForm2ListBinding,
) : Observer<Boolean> {

    override fun onChanged(isEnabled: Boolean) {
        binding.btnPrev.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }
}
