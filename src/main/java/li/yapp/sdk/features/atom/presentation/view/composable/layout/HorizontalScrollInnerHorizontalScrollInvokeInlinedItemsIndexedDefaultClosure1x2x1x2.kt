/*
 * Content-type function for the LazyRow: it always returns null, so every item shares one type.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

/**
 * itemsIndexedのcontentType。種別は区別しないので常にnullを返す
 */
class HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x2(private val items:List<Any?>) :Function1<Int,Any?>
{
    override fun invoke(p1: Int): Any? {
        // The lookup still throws for an out-of-range index.
        items[p1]

        return null
    }
}
