package li.yapp.sdk.features.notification

import li.yapp.sdk.model.gson.YLCategory

/**
 * Returns true if the given category's term is "push".
 */
object YLNotifierPushFilter : (YLCategory?) -> Boolean {
    /**
     * A null category or a null term both yield false; the match is exact and case-sensitive.
     */
    override fun invoke(category: YLCategory?): Boolean = category?.term == "push"
}
