/*
 * Limits text input to max user-perceived characters, counting grapheme clusters so that an emoji
 * sequence counts as one character. When an edit would exceed the limit, filter shortens the
 * inserted text to the longest prefix that still fits.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator

/** 文字数制限　絵文字は1文字として扱う */
internal class GraphemeClusterLengthFilter(
    val max: Int
) : InputFilter {
  override fun filter(
      source: CharSequence,
      start: Int,
      end: Int,
      dest: Spanned,
      dstart: Int,
      dend: Int
  ): CharSequence? {
    // Clusters that are still free after the replaced range is removed. For example, max 10 with
    // dest holding 8 clusters, 2 of them being replaced, gives 10 - 6 = 4.
    val keep: Int = max - (dest.count() - dest.subSequence(dstart, dend).count())
    return if (keep <= 0) {
      ""
    } else if (keep >= source.subSequence(start, end).count()) {
      null
    } else {
      (start..end).reversed().first {
        // Walks end positions down from end and takes the first prefix of source whose cluster
        // count fits in keep.
        keep >= source.subSequence(start, it).count()
      }.let {
        source.subSequence(start, it)
      }
    }
  }

  companion object {
    private fun CharSequence.count() : Int{
      val s = BreakIterator.getCharacterInstance().apply {
        setText(this@count.toString())
      }
      var counter = 0
      // Each next() call moves to the following character boundary, so counter ends up as the
      // number of clusters, and 0 for empty text.
      while (s.next() != BreakIterator.DONE) {
        counter++
      }

      return counter
    }
  }
}
