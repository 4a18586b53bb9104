/*
 * Casts each incoming value to a String and Boolean pair and forwards both parts to the detail
 * fragment's favorite-change listener, if one is set.
 */
package li.yapp.sdk.features.valvilia.presentation.view

class FavoriteChangeDispatcher(private val fragment: YLValviLiaDetailFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val p = p1 as Pair<String, Boolean>

        fragment.stateChangeListener?.onChangeFavorite(p.first, p.second)
    }
}
