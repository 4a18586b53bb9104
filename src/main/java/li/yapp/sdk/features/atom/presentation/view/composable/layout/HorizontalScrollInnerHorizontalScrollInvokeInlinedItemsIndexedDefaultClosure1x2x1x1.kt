/*
 * Item-key function for the LazyRow: it looks up the item at the index and passes both to the
 * supplied key function.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

/**
 * itemsIndexedのkeyを位置とアイテムから求める
 */
class HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x1(
    private val key: (Int, Any?) -> Any,
    private val items:List<Any?>
) :Function1<Int,Any>
{
    override fun invoke(p1: Int): Any {
        val data = items[p1]

        return key(p1, data)
    }
}
