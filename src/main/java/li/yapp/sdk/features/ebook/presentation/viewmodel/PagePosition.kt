/*
 * Gives a page index its own type, stored as a plain Int where possible.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

@JvmInline
value class PagePosition(val intValue: Int)
