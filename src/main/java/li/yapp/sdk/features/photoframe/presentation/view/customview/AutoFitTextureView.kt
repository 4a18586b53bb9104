/*
 * Measures a texture view to a set aspect ratio, then scales it so its width equals displaySize.x.
 * setAspectRatio stores the ratio and requests layout, which reruns onMeasure; until both ratio
 * parts and the display width are nonzero, the view is measured square at the spec width.
 */
package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.TextureView

/**
 * 가로세로 비율에 맞춰 크기가 조절되는 사용자 정의 TextureView
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    companion object

    /**
     * 지정된 가로세로 비율을 계산하기 위한 가로와 세로 크기
     */
    private var ratioWidth: Int = 0
    private var ratioHeight: Int = 0

    var displaySize: Point = Point()

    /**
     * 뷰 hierarchy를 따라 현재 뷰에 대한 크기 계산이 필요할 때 호출됩니다.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val displayWidth = displaySize.x
        // A zero in either ratio part or the display width gives no usable target, so the view
        // falls back to a square.
        if (ratioWidth == 0 || ratioHeight == 0 || displayWidth == 0) {
            setMeasuredDimension(width, width)
        } else {
            val heightFromWidth: Int = width * ratioHeight / ratioWidth
            val widthFromHeight: Int = height * ratioWidth / ratioHeight
            // Keeps the box inside the spec: at 1080x1920 with ratio 3:4, widthFromHeight is 1440,
            // so width stays 1080 and height becomes 1440.
            if (width < widthFromHeight) {
                height = heightFromWidth
            } else {
                width = widthFromHeight
            }
            // One factor scales both sides, so the ratio holds while width matches displaySize.x.
            if (width != displayWidth) {
                val widthScale = displayWidth.toFloat() / width
                width = (width * widthScale).toInt()
                height = (height * widthScale).toInt()
            }
            setMeasuredDimension(width, height)
        }
    }

    fun setAspectRatio(width: Int, height: Int) {
        // Zero is accepted and leads to the square fallback in onMeasure.
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }
}
