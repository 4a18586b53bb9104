/*
 * A GLSurfaceView whose performClick lets the base class run its click handling and then always
 * reports the click as handled.
 */
package li.yapp.sdk.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * performClickで常にtrueを返す[GLSurfaceView]です。
 */
class YLGLSurfaceView: GLSurfaceView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        super.performClick()
        // The base result is discarded, including false when no click listener is set.
        return true
    }
}
