/*
 * Resolves a PDF-style book from the same book JSON used for image books. It takes the URL of the
 * first text/html entry and the query pairs from the book?utm category, and returns them as
 * YLPdfData. runCatching turns any thrown error, including the missing-data case, into a failed
 * Result.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.exception.YLDataNotFoundException
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData

class YLPdfReaderUseCase(
    private val repository: YLBookReaderRepository
) {
    suspend fun requestBookPages(requestUrl: String): Result<YLPdfData> = kotlin.runCatching {
        val json = repository.requestBookSkuJSON(requestUrl)
        val utm = json.feed.category.find { c ->
            val parts = c.scheme.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            parts[parts.size - 1] == "book?utm"
        }?.term ?: ""

        // Only the first entry with type text/html is checked; if its src is missing or empty, the
        // call fails with YLDataNotFoundException even when a later entry has one.
        json.feed.entry.map { entry -> entry.content }.find { content ->
            content?.type == "text/html"
        }?.src?.takeIf { it.isNotEmpty() }?.let {
            YLPdfData(json.feed.id, json.feed.title, it, parseQueryParams(utm))
        } ?: throw YLDataNotFoundException()
    }

    /**
     * Strips every "?", skips pairs with an empty key or value and drops parts after a second "=":
     * "?a=1&b=&c=2=3" gives [(a,1),(c,2)], and an empty string gives an empty list.
     */
    private fun parseQueryParams(url: String): ArrayList<Pair<String, String>> {
        val paramsList = ArrayList<Pair<String, String>>()
        val params = url.replace("?", "").trim()
        for (param in params.split("&")) {
            if (param.contains("=")) {
                val keyValue = param.split("=")
                if (keyValue.size >= 2) {
                    if (keyValue[0].isNotEmpty() && keyValue[1].isNotEmpty()) {
                        paramsList.add(Pair(keyValue[0], keyValue[1]))
                    }
                }
            }
        }
        return paramsList
    }
}
