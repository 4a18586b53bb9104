package li.yapp.sdk.features.ebook.presentation.viewmodel

/**
 * Kept distinct from PagePosition so the two integer positions cannot be swapped silently.
 */
@JvmInline
value class PagerPosition(val intValue: Int)
