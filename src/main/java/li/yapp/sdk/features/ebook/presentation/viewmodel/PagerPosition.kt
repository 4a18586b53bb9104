package li.yapp.sdk.features.ebook.presentation.viewmodel

/**
 * Kept distinct from PagePosition so the two integer positions cannot be swapped silently.
 */
@JvmInline
value class PagerPosition(val intValue: Int) {
    companion object {
        // Java callers cannot box a value class themselves.
        @JvmStatic
        fun box(intValue: Int): Any = PagerPosition(intValue)
    }
}
