/*
 * Turns a blueprint into a FrameLayout row whose content is drawn with Compose. build returns the
 * root at once, and a ComposeView is added either right away or once the root is attached. The
 * ComposeView's content is set inside a coroutine each time the given lifecycle reaches STARTED.
 * While a RecyclerView container is scrolling, a HalfHeightView holds the row's space until the
 * content is set; a posted step then removes it and asks for a new layout.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * build is final, so subclasses change only what is drawn, not how the row is set up.
 */
abstract class ComposableViewBuilder(
    private val context: Context,
    private val lifecycle: Lifecycle
) :
    ViewBuilder, ComposableBuilder {

    // Placeholder whose height is half of its width, shown until the composed content is set.
    internal class HalfHeightView(context: Context) : View(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)

            // Height is half the given width, truncated, and the parent's height spec size is
            // ignored: a width of 1080 px gives 540, and a width of 5 gives 2.
            val halfHeight = (width * 0.5).toInt()

            setMeasuredDimension(width, halfHeight)

            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec))
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(halfHeight, MeasureSpec.getMode(heightMeasureSpec))
            // View.onMeasure sets the size again from these rebuilt specs; under EXACTLY or
            // AT_MOST this keeps width by halfHeight.
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        }
    }

    final override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        val rootLayout = FrameLayout(context).apply {
            layoutParams = layoutParamsHint
            clipChildren = false
            clipToPadding = false
        }

        // while the list is scrolling, add a placeholder to the layout at once
        val halfHeightView: HalfHeightView? = if (container is RecyclerView && container.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            HalfHeightView(rootLayout.context).also {
                // The placeholder is added with height 0, but onMeasure takes its height from the
                // width, so the row has space before any content exists.
                rootLayout.addView(it, ViewGroup.LayoutParams(layoutParamsHint.width, 0))
            }
        } else {
            null
        }

        // When the root is not attached, the ComposeView is built in the attach listener below
        // instead.
        if (rootLayout.isAttachedToWindow()) {
            ComposeView(rootLayout.context).apply {
                layoutParams = layoutParamsHint
                clipChildren = false
                clipToPadding = false

                // The composition is disposed only when the view tree's lifecycle owner is
                // destroyed, not on detach, so a row that detaches and reattaches keeps its
                // composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                // WRAP_CONTENT maps to a wrap modifier, and MATCH_PARENT or a fixed size maps to a
                // fill modifier. For example, width MATCH_PARENT with height WRAP_CONTENT gives
                // fillMaxWidth().wrapContentHeight().
                val width = if (this.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
                val modifier = if (this.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) width.wrapContentHeight() else width.fillMaxHeight()

                coroutineScope.launch {
                    // The block runs each time the lifecycle reaches STARTED and is cancelled when
                    // it drops below, so setContent and the placeholder removal repeat after every
                    // restart.
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        setContent {
                            YappliTheme {
                                ScrollStateComposableLambda(container, this@ComposableViewBuilder, blueprint, modifier, atomInterface, index)
                            }
                        }

                        // remove the placeholder after setting the content
                        post {
                            (halfHeightView?.parent as? FrameLayout?)?.removeView(halfHeightView)
                            // This re-measures the ComposeView once the placeholder is gone; when
                            // there is no placeholder, the removal above does nothing.
                            requestLayout()
                        }
                    }
                }
            }.let { composeView ->
                rootLayout.addView(composeView)
            }
        } else {
            rootLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so a later reattach does not add a second
                    // ComposeView to the row.
                    rootLayout.removeOnAttachStateChangeListener(this)

                    ComposeView(rootLayout.context).apply {
                        layoutParams = layoutParamsHint
                        clipChildren = false
                        clipToPadding = false

                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                        val width = if (this.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
                        val modifier = if (this.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) width.wrapContentHeight() else width.fillMaxHeight()

                        coroutineScope.launch {
                            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                setContent {
                                    YappliTheme {
                                        ScrollStateComposableLambda(container, this@ComposableViewBuilder, blueprint, modifier, atomInterface, index)
                                    }
                                }

                                // remove the placeholder after setting the content
                                post {
                                    (halfHeightView?.parent as? FrameLayout?)?.removeView(halfHeightView)
                                    requestLayout()
                                }
                            }
                        }
                    }.let { composeView ->
                        rootLayout.addView(composeView)
                    }
                }

                // Detach is not handled here; disposal follows the composition strategy.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // The root may be returned empty or holding only the placeholder.
        return rootLayout
    }
}
