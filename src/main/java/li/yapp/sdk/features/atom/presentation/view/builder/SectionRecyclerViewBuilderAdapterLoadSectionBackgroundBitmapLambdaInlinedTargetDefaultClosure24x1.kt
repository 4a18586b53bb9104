/*
 * Coil target that reports a section background load to suspended callers. An error resumes the
 * first continuation with null. A success resumes the second continuation with the bitmap, or with
 * null when the result is not a BitmapDrawable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SectionRecyclerViewBuilderAdapterLoadSectionBackgroundBitmapLambdaInlinedTargetDefaultClosure24x1(
    private val nullContinuation: Continuation<Bitmap?>,
    private val bitmapContinuation: Continuation<Bitmap?>
): Target {

    override fun onStart(placeholder: Drawable?) {}

    override fun onError(error: Drawable?) {
        nullContinuation.resume(null)
    }

    override fun onSuccess(result: Drawable) {
        bitmapContinuation.resume((result as? BitmapDrawable)?.bitmap)
    }
}
