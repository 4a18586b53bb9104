/*
 * Comparator that casts each element to a Pair with a nullable Float second value; a null becomes
 * Float.MAX_VALUE before compareValues, so two nulls compare as equal (0).
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

// 距離 (Pair の second) の昇順に並べる。距離がないものは末尾
class Form2ViewModelSortedShopListByNearCurrentLocationLambdaInlinedSortedByClosure46x1<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val firstDistance = (first as Pair<*, *>).second as Float?
        val firstValue = firstDistance ?: Float.MAX_VALUE
        val secondDistance = (second as Pair<*, *>).second as Float?
        return compareValues(firstValue, secondDistance ?: Float.MAX_VALUE)
    }
}
