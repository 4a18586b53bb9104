/*
 * Shows a title and description in a scroll view and closes itself on the close button, on release
 * of the back key, or when a bounce-back leaves the view past its bottom by more than a threshold.
 * Each of these paths runs closeDescription. Title, description and callback are set only by
 * newInstance, so an instance made another way throws when onViewCreated reads them.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBinding

import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

import me.everything.android.ui.overscroll.IOverScrollState.STATE_BOUNCE_BACK
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator

internal class YLValviLiaDescriptionFragment : YLBaseFragment() {
    companion object {
        fun newInstance(title: String, description: String, callback: Callback): YLValviLiaDescriptionFragment =
            YLValviLiaDescriptionFragment().apply {
                this.title = title
                this.description = description
                this.callback = callback
            }
    }

    private lateinit var title: String
    private lateinit var description: String
    private lateinit var callback: Callback

    /**
     * Set in onCreateView and cleared in onDestroyView, so no views are held after destruction.
     */
    private var binding: FragmentValviLiaDescriptionBinding? = null

    /**
     * 既に閉じたか
     */
    private var closed: Boolean = false

    /**
     * 追加スクロール量がこの値を超えていたら画面を閉じる
     */
    private val popBackThreshold by lazy {
        // Resolved on first use because reading resources needs the fragment to be attached.
        resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    }

    /**
     * overscrollイベント用リスナー
     */
    private val overscrollListener = IOverScrollStateListener { decor, oldState, newState ->
        val view = decor.view
        // Checked only as the view springs back after a drag. scrollY minus (content height minus
        // view height) is how far the view sits past its last scroll position: content 2000, view
        // 1500 and scrollY 520 give 20, which closes only if the threshold is below 20.
        if (newState == STATE_BOUNCE_BACK
            && view.scrollY - (view as ScrollView).getChildAt(0).measuredHeight + view.measuredHeight > popBackThreshold
        ) {
            closeDescription()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentValviLiaDescriptionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // Forward drag ratio 1f moves the content one-to-one with the finger, while the backward
        // ratio and deceleration use the library defaults.
        VerticalOverScrollBounceEffectDecorator(
            object : ScrollViewOverScrollDecorAdapter(binding.scrollView) {
                /**
                 * 最下部判定を無効化
                 */
                override fun isInAbsoluteEnd(): Boolean = false
            }, 1f,
            OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK,
            OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR
        ).let { overScrollDecor ->
            overScrollDecor.setOverScrollStateListener(overscrollListener)
        }

        // ルートビューでキー入力を受け取る
        binding.root.apply {
            // The root must hold focus to receive key events, or the back key would never reach
            // this listener.
            isFocusableInTouchMode = true
            requestFocus()
            // Only ACTION_UP closes, so one press closes once and the event is consumed; other
            // keys pass on.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    closeDescription()
                    true
                } else {
                    false
                }
            }
        }

        binding.descriptionTitle.text = title
        binding.descriptionBody.text = description

        binding.closeButton.setOnClickListener {
            closeDescription()
        }
    }

    /**
     * 説明画面を閉じる
     */
    fun closeDescription() {
        closed = true
        // The callback is told before the pop, and a null fragmentManager skips only the pop.
        callback.closeDescription()
        fragmentManager?.popBackStack()
    }

    /**
     * netショップ説明画面からのコールバック
     */
    interface Callback {
        /**
         * 説明画面クローズ
         */
        fun closeDescription()
    }
}
