/*
 * Shows the keyboard accessory container while the soft keyboard is open and sets it GONE when it
 * closes, driven by the callbacks of OnSoftKeyBoardStateChangeListener.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.view.View

import androidx.fragment.app.FragmentActivity

import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * キーボードの開閉に応じて入力補助View表示の処理
 */
internal class Form2InputPagerFragmentOnViewCreatedClosure12(
    private val binding: FragmentForm2InputPagerBinding,
    activity: FragmentActivity,
) : OnSoftKeyBoardStateChangeListener(activity) {

    override fun onOpened() {
        binding.keyboardAccessoryViewContainer.visibility = View.VISIBLE
    }

    override fun onClosed() {
        binding.keyboardAccessoryViewContainer.visibility = View.GONE
    }
}
