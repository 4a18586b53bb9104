/*
 * Lazily splits a character sequence into the index ranges between matches found by nextMatch,
 * which returns a match start and length, or null when no match remains. The iterator computes one
 * range ahead in calcNext and records the outcome in nextState, so hasNext and next may be called
 * in any order. A positive limit caps the number of ranges, and the last range always runs to the
 * end of the input.
 */
package text.split

/**
 * A Sequence of index ranges of substrings in a String.
 */
class DelimitedRanges(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        // An out-of-bounds start is clamped, so -5 becomes 0.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var nextRange: IntRange? = null
        var counter: Int = 0

        private fun calcNext() {
            // A negative search index means the final range has already been handed out.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextRange = null
            } else {
                // The counter counts ranges produced; with limit 2, the second range takes the
                // rest of the input without searching.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextRange = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextRange = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextRange = currentStartIndex until index
                        currentStartIndex = index + length
                        // After a zero-length match, the search moves one step past it so the same
                        // spot is not matched again. For example, a match (3, 0) yields start
                        // until 3, the next range starts at 3, and the search resumes at 4.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            // For example, "a,b" split on the comma yields 0..0 and then 2..2.
            val result = nextRange as IntRange
            nextRange = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
