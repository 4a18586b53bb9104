/*
 * Wraps one inflated TextView in a FrameLayout and keeps it selected so its text can marquee.
 * Callers change only its text, color and size through the setters, and every setter goes through
 * the binding assigned in the constructors.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import li.yapp.sdk.R
import li.yapp.sdk.databinding.TextviewMultiMarqueeBinding

public class MultiMarqueeTextLayout: FrameLayout {
    /**
     * Assigned on every constructor path before any setter can run; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextviewMultiMarqueeBinding
    // constructors
    public constructor(context: Context): super(context) {
        // attachToParent is true, so the layout's root is added as a child of this FrameLayout.
        val inflatedBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.textview_multi_marquee, this, true, null)
        binding = inflatedBinding as TextviewMultiMarqueeBinding
        binding.textView.setSelected(true)
    }

    /**
     * Delegates with defStyleAttr 0, so inflation for this path happens once, in the
     * three-argument constructor.
     */
    public constructor(context: Context, attrs: AttributeSet) :
    this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr) {
        val inflatedBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.textview_multi_marquee, this, true, null)
        binding = inflatedBinding as TextviewMultiMarqueeBinding
        // Selected state is required for the marquee to scroll
        binding.textView.setSelected(true)
    }

    // setter
    public fun setMarqueeText(text: String?) {
        val targetTextView: TextView = binding.textView
        // setText is skipped when the shown text already equals the new value. A null text never
        // equals the current string, so it is always passed to setText.
        if ((targetTextView.getText().toString().equals(text) == false)) {
            targetTextView.setText(text)
        }
    }

    public fun setMarqueeTextColor(color: Int) {
        binding.textView.setTextColor(color)
    }

    public fun setMarqueeTextSize(size: Int) {
        // TextView.setTextSize(float) uses scaled pixels by default, so 14 becomes 14sp.
        binding.textView.setTextSize(size.toFloat())
    }

}
