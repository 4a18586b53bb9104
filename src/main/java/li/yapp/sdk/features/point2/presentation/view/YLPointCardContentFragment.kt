/*
 * Child fragment that shows point card content from the parent YLPointCardFragment's view model.
 * onCreateView returns an empty FrameLayout and hands it to a LayoutObserver on the layout
 * LiveData. The internal helpers add point text with an optional count-up, cell background images,
 * and barcode and group views. Their LiveData observers are bound to viewLifecycleOwner, so they
 * stop when the view is destroyed.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import java.util.regex.Pattern
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import pointcard.BarcodeImageCallback
import pointcard.CountUpdateListener
import pointcard.GroupViewObserver
import pointcard.LayoutObserver

class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {
    companion object {
        private val TAG = YLPointCardContentFragment::class.simpleName

        fun newInstance() = YLPointCardContentFragment()

        /**
         * Counts from 0 to the parsed value over one second. Commas are stripped before parsing,
         * and the flag tells CountUpdateListener the text had them. When the animation ends, the
         * exact original text is restored. parseInt throws for values outside Int range, such as
         * "3,000,000,000".
         */
        private fun createCountAnimator(textView: TextView, countText: String): ValueAnimator {
            var animationText = countText
            var isNumberWithComma = false
            if (countText.contains(",")) {
                animationText = countText.replace(",", "")
                isNumberWithComma = true
            }
            return ValueAnimator
                .ofInt(0, Integer.parseInt(animationText))
                .also { animator ->
                    animator.duration = 1000
                    animator.addUpdateListener(CountUpdateListener(textView, isNumberWithComma))
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            textView.text = countText
                        }
                    })
                }
        }
    }

    /**
     * Lazy, so it resolves on first use. It throws if there is no parent fragment or the parent is
     * not a YLPointCardFragment.
     */
    internal val viewModel: YLPointCardViewModel by lazy {
        (requireParentFragment() as YLPointCardFragment).viewModel
    }

    internal var binding: ViewDataBinding? = null


    /**
     * The textSize setter treats the value as sp.
     */
    private fun createTextView(
        text: String,
        appearance: TextAppearance,
    ): TextView = TextView(context).apply {
        this.text = text
        setTextColor(appearance.color)
        setTextStyle(appearance.style)
        maxLines = 1
        textSize = appearance.size.toFloat()
    }

    internal fun addPointTextView(
        cellBinding: CellPointCardBinding,
        component: PointCardLayout.PointComponent,
    ) {
        val pointContainer = cellBinding.pointContainer
        if (component.hasAnimation) {
            val text = component.text
            val textAppearance = component.textAppearance
            val unit = component.unit
            val unitFontSize = component.unitFontSize
            // 숫자 부분만 따로 뷰로 나누어 카운트업 애니메이션을 적용
            val matcher = Pattern.compile("(\\d{1,3}(,\\d{3})+)|(\\d+)").matcher(text)
            val animators = ArrayList<Animator>()
            var index = 0
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Text between the previous match and this number gets its own static view.
                if (index < start) {
                    pointContainer.addView(createTextView(text.substring(index, start), textAppearance))
                    index = start
                }
                val numberText = text.substring(index, end)
                val numberView = createTextView(numberText, textAppearance)
                numberView.gravity = Gravity.END
                // Measured unconstrained with the final text, then the width is fixed. This keeps
                // the view from resizing while smaller intermediate counts show, and END gravity
                // right-aligns them.
                numberView.measure(0, 0)
                numberView.layoutParams = ViewGroup.LayoutParams(numberView.measuredWidth, numberView.measuredHeight)
                pointContainer.addView(numberView)
                try {
                    animators.add(createCountAnimator(numberView, numberText))
                } catch (e: NumberFormatException) {
                    // 정수로 변환할 수 없으면 애니메이션 없이 표시
                }
                index = end
            }
            // Any text after the last number still appears, before the unit.
            if (index < text.length) {
                pointContainer.addView(createTextView(text.substring(index, text.length), textAppearance))
            }
            // The unit always comes last and uses its own font size.
            pointContainer.addView(createTextView(unit, textAppearance.copy(size = unitFontSize)))
            // All count-ups run together. Numbers that failed to parse are shown statically and
            // are not in this set.
            AnimatorSet().apply {
                playTogether(animators)
                start()
            }
        } else {
            // Non-animated path: a single TextView holds the text and the unit. AbsoluteSizeSpan
            // takes pixels, so the sp unit size is converted here; for example, 12sp at a font
            // scale of 2 gives 24px.
            val unitSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                component.unitFontSize,
                pointContainer.context.resources.displayMetrics
            )
            val builder = SpannableStringBuilder()
            builder.append(component.text)
            builder.append(component.unit)
            // The span covers only the unit. For text "150" and unit "pt", it spans indices 3 to
            // 5.
            builder.setSpan(
                AbsoluteSizeSpan(unitSize.toInt()),
                component.text.length,
                builder.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val pointView = TextView(pointContainer.context)
            pointView.text = builder
            pointView.setTextColor(component.textAppearance.color)
            pointView.setTextStyle(component.textAppearance.style)
            pointView.gravity = component.textAppearance.align
            pointView.textSize = component.textAppearance.size.toFloat()
            pointContainer.addView(pointView)
        }
    }

    internal fun setCellImage(
        cellBinding: CellPointCardBinding,
        component: PointCardLayout.Component,
    ) {
        val imageUrl = component.componentAppearance.imageUrl
        // An empty URL clears any image already set on the view.
        if (imageUrl.isEmpty()) {
            cellBinding.image.setImageDrawable(null)
        } else if (component.hasText) {
            cellBinding.image.apply {
                updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
                scaleType = ImageView.ScaleType.FIT_START
                adjustViewBounds = false
            }
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this).asBitmap().load(imageUrl).into(CellImageTarget(cellBinding))
        } else {
            // Image-only cell: the view wraps its content, and adjustViewBounds lets the height
            // follow the image's aspect ratio.
            cellBinding.image.apply {
                updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                scaleType = ImageView.ScaleType.FIT_XY
                adjustViewBounds = true
                loadImage(imageUrl)
            }
        }
    }

    internal fun setupBarcodeView(view: ImageView, data: LiveData<Any?>) {
        // The observer is attached only after the view has a settled size, either right away or
        // through a one-shot BarcodeLayoutChangeListener.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            data.observe(viewLifecycleOwner, BarcodeImageCallback(view))
        } else {
            view.addOnLayoutChangeListener(BarcodeLayoutChangeListener(data, this, view))
        }
    }

    internal fun setupGroupView(group: ViewGroup, data: LiveData<Any?>) {
        data.observe(viewLifecycleOwner, GroupViewObserver(group, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Starts empty; content comes only from LayoutObserver when the layout LiveData emits.
        val container = FrameLayout(requireContext())
        viewModel.layout.observe(viewLifecycleOwner, LayoutObserver(inflater, container, this))
        return container
    }
}
